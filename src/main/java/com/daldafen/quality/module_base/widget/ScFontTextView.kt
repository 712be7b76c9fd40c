/*
 * Text view that sets its typeface to the font/975sc.ttf asset when constructed.
 */
package com.daldafen.quality.module_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScFontTextView : AppCompatTextView {
    /**
     * Delegates with null attributes so views built in code also get the font.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val din = Typeface.createFromAsset(context.assets, "font/975sc.ttf")
        typeface = din
    }
}
