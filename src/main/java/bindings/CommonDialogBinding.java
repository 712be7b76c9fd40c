/*
 * Carries the confirm dialog's views: a title, a message and three button views, all
 * QingRanFontTextView, under one ConstraintLayout root. The fields are final and set once by the
 * constructor, so the dialog reads them directly after inflation.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of bbc_common_dialog, named as ConfirmDialog reads them.
 */
public final class CommonDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QingRanFontTextView leftButton;

  public final QingRanFontTextView rightButton;

  public final QingRanFontTextView message;

  public final QingRanFontTextView title;

  public final QingRanFontTextView extraButton;

  /**
   * leftButton and rightButton have the same type, so swapping them at the call site compiles and
   * silently swaps the two buttons.
   */
  public CommonDialogBinding(ConstraintLayout root, QingRanFontTextView leftButton,
      QingRanFontTextView rightButton, QingRanFontTextView message, QingRanFontTextView title,
      QingRanFontTextView extraButton) {
    this.root = root;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.message = message;
    this.title = title;
    this.extraButton = extraButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
