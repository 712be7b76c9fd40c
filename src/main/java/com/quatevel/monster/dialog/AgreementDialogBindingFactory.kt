/*
 * Builds the agreement dialog's binding from dialog_agreement, checking tv_confirm,
 * tv_confirm_content, tv_title and tv_un_confirm in that order. It serves as the lazy initializer
 * for AgreementDialog.binding, and the first missing view ends the chain with an exception naming
 * it.
 */
package com.quatevel.monster.dialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatevel.monster.R
import databinding.DialogAgreementBinding
import androidx.viewbinding.ViewBindings

class AgreementDialogBindingFactory(private val dialog: AgreementDialog) : () -> DialogAgreementBinding {
    
    override fun invoke(): DialogAgreementBinding {
        // Inflated through the dialog's own layoutInflater with no parent, so it is attached to
        // nothing until setContentView.
        val view = dialog.layoutInflater.inflate(R.layout.dialog_agreement, null, false)
        // 记录当前查找的控件ID，缺失时用于报错
        var id = R.id.tv_confirm
        val tvConfirm = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_confirm) as AppCompatTextView?
        if (tvConfirm != null) {
            id = R.id.tv_confirm_content
            val tvConfirmContent = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_confirm_content) as AppCompatTextView?
            if (tvConfirmContent != null) {
                id = R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_title) as AppCompatTextView?
                if (tvTitle != null) {
                    id = R.id.tv_un_confirm
                    val tvUnConfirm = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_un_confirm) as AppCompatTextView?
                    if (tvUnConfirm != null) {
                        return DialogAgreementBinding(
                            view as ConstraintLayout,
                            tvConfirm,
                            tvConfirmContent,
                            tvTitle,
                            tvUnConfirm
                        )
                    }
                }
            }
        }
        // id is advanced before each lookup, so it names the first view not found, for example
        // tv_title when both confirm views exist.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
