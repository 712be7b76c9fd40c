/*
 * Text view that sets its typeface to the font/qingran.ttf asset when constructed.
 */
package com.daldafen.quality.module_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class QingRanFontTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val qingran = Typeface.createFromAsset(context.assets, "font/qingran.ttf")
        // Set after super runs, so it replaces any typeface applied from XML attributes.
        typeface = qingran
    }


}
