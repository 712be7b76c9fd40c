/*
 * Routes a click on a ConfirmDialog button to the matching action using a numeric code, then
 * dismisses the dialog.
 */
package com.daldafen.module_business_base.dialog

import android.view.View

class DialogButtonListener(val dialog: ConfirmDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(dialog) {
            // 0: left button, 1: right button, anything else: extra button
            when (action) {
                0 -> {
                    leftAction()
                    dismiss()
                }
                1 -> {
                    rightAction()
                    dismiss()
                }
                else -> {
                    // extraAction may be null. In that case this branch, which any code other than
                    // 0 or 1 reaches, only dismisses.
                    extraAction?.invoke()
                    dismiss()
                }
            }
        }
    }
}
