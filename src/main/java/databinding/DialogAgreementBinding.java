/*
 * Holds the agreement dialog's root, title, content and its two answer texts as final fields. The
 * constructor stores each reference as given, without checks, and getRoot returns the root
 * ConstraintLayout for the dialog to use as its content.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_agreement, looked up by AgreementDialogBindingFactory.
 */
public final class DialogAgreementBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView tvConfirm;

  public final AppCompatTextView tvConfirmContent;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvUnConfirm;

  public DialogAgreementBinding(ConstraintLayout root, AppCompatTextView tvConfirm,
      AppCompatTextView tvConfirmContent, AppCompatTextView tvTitle, AppCompatTextView tvUnConfirm) {
    this.root = root;
    this.tvConfirm = tvConfirm;
    this.tvConfirmContent = tvConfirmContent;
    this.tvTitle = tvTitle;
    this.tvUnConfirm = tvUnConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
