/*
 * Binds a dialog layout with one QingRanFontTextView, desc, under a ConstraintLayout root; both
 * are set once by the constructor, and getRoot returns the root.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

public final class TurboDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QingRanFontTextView desc;

  public TurboDialogBinding(ConstraintLayout root, QingRanFontTextView desc) {
    this.root = root;
    this.desc = desc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
