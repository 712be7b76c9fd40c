/*
 * Shaped like TurboDialogBinding: a ConstraintLayout root holding one QingRanFontTextView, desc,
 * both fixed at construction, with the root returned by getRoot.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

public final class WinkDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final QingRanFontTextView desc;

  public WinkDialogBinding(ConstraintLayout root, QingRanFontTextView desc) {
    this.root = root;
    this.desc = desc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
