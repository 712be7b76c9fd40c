/*
 * Stores a caller-supplied ConstraintLayout root and one FrameLayout without inflating or checking
 * them; getRoot() returns that root.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TabFrameBinding implements ViewBinding {
  public final FrameLayout frame;

  public final ConstraintLayout root;

  public TabFrameBinding(ConstraintLayout root, FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
