/*
 * Edit text that sets its typeface to the font/din.otf asset when constructed.
 */
package com.daldafen.quality.module_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class DingFontEditText : AppCompatEditText {
    /**
     * Delegates with null attributes so views built in code also get the font.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val din = Typeface.createFromAsset(context.assets, "font/din.otf")
        typeface = din
    }
}
