/*
 * Text span that sets the paint's alpha and a shader taken from brush.c. The shader is reused
 * while shaderSize stays the same. Until shaderSize is set from outside, only the alpha is
 * applied.
 */
package app.textspan

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.o_2
import common.OffsetPair
import geometry.ColorValue
import kotlin.math.roundToInt

class BrushSpan(
    val brush: o_2,
    val alpha: Float,
) : CharacterStyle(), UpdateAppearance {

    var shaderSize = ColorValue.Unspecified
        set(value) {
            field = value
        }

    /**
     * first: ColorValue
     * second: Shader
     * */
    var cachedShader: OffsetPair<ColorValue, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        // Alpha is clamped to 0..1 and scaled to 0..255, e.g. 0.5 gives 127.5, rounded to 128; NaN
        // leaves the paint's alpha as is.
        if (!alpha.isNaN()) {
            textPaint.alpha = (alpha.coerceIn(0f,1f) * 255).roundToInt()
        }
        // size not yet set
        if (shaderSize == ColorValue.Unspecified) {
            return
        }
        // A cached shader recorded for another size is dropped, and brush.c is used instead.
        val shader = cachedShader?.let {
            if (it.first == shaderSize) {
                it.second
            } else {
                null
            }
        } ?: brush.c

        textPaint.shader = shader
        cachedShader = OffsetPair(shaderSize, shader)
    }
}
