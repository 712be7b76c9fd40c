/*
 * Text span that maps a DrawStyle onto the TextPaint. FillStyle switches the paint to fill. A
 * Stroke switches it to stroke and copies its width, miter, join and cap into the paint's stroke
 * settings.
 */
package app.textspan

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import ui.draw.DrawStyle
import ui.stroke.FillStyle
import ui.stroke.Stroke

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            // A null paint is ignored and nothing is changed.
            when(drawStyle) {
                FillStyle -> {
                    paint.style = Paint.Style.FILL
                }
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.width
                    paint.strokeMiter = drawStyle.miter
                    // Join and cap arrive as integer codes; 0, 1 and 2 map to the Paint enums in
                    // that order, and any other value falls back to MITER or BUTT.
                    val strokeJoin = when (drawStyle.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    paint.strokeJoin = strokeJoin
                    val strokeCap = when (drawStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else ->  Paint.Cap.BUTT
                    }
                    paint.strokeCap = strokeCap
                    // Clears any path effect left on the paint, so a stroke is always drawn as a
                    // solid line.
                    paint.pathEffect = null
                }
            }
        }
    }
}
