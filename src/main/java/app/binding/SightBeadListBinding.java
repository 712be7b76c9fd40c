/*
 * Holds the sight-bead list page's root and the FrameLayout ad container, both stored exactly as
 * the constructor receives them.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_sight_bead_list, built by SightBeadListBindingInit.
 */
public final class SightBeadListBinding implements ViewBinding {
  public final FrameLayout flAdContainer;

  public final ConstraintLayout root;

  public SightBeadListBinding(ConstraintLayout root, FrameLayout flAdContainer) {
    this.root = root;
    this.flAdContainer = flAdContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
