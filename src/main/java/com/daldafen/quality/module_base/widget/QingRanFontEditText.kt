/*
 * Edit text that sets its typeface to the font/qingran.ttf asset when constructed.
 */
package com.daldafen.quality.module_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class QingRanFontEditText : AppCompatEditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Typeface.createFromAsset throws if the asset cannot be found, so a missing font file
        // makes construction or inflation fail.
        val qingran = Typeface.createFromAsset(context.assets, "font/qingran.ttf")
        typeface = qingran
    }
}
