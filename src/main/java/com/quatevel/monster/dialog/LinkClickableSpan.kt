/*
 * A clickable text span for the agreement links. A tap runs the given callback and then the
 * optional listener, and drawing uses a fixed link colour with no underline or shadow. The mode
 * parameter picks a branch, and in each method both branches run the same steps.
 */
package com.quatevel.monster.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.device.AppInfo
import com.quatevel.monster.R

/**
 * 自定义点击事件处理，支持链接高亮和点击处理
 */
class LinkClickableSpan(callback: () -> Unit, val onClickListener: View.OnClickListener?, val mode: Int) : ClickableSpan() {
    private val callback = callback
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                callback.invoke()
                onClickListener?.onClick(view)
            }

            else -> {
                callback.invoke()
                onClickListener?.onClick(view)
            }

        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when (mode) {
            0 -> {
                // super applies the theme's link colour and an underline first, and the lines
                // after override both.
                super.updateDrawState(paint)
                paint.color = AppInfo.getColor(R.color.res_color_F8D056)
                paint.isUnderlineText = (false)
                paint.clearShadowLayer()
            }

            else -> {
                super.updateDrawState(paint)
                paint.color = (AppInfo.getColor(R.color.res_color_F8D056))
                paint.isUnderlineText = false
                paint.clearShadowLayer()
            }

        }
    }
}
