/*
 * Text view that sets its typeface to the font/din.otf asset when constructed.
 */
package com.daldafen.quality.module_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DingFontTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The font is loaded from assets again on every construction; no typeface is shared
        // between instances.
        val din = Typeface.createFromAsset(context.assets, "font/din.otf")
        typeface = din
    }
}
