package com.quatevel.monster.dialog

import android.view.View

/**
 * 提供隐私协议链接的附加点击监听
 */
object DismissClickProvider : () -> View.OnClickListener {    override fun invoke(): View.OnClickListener {
        // 空实现，点击时无额外操作
        return View.OnClickListener { }
    }
}
