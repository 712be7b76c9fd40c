/*
 * Holds a root and two untyped child views plus a variant number chosen by the caller, so one
 * class can carry different two-view layouts; the concrete types are not fixed, so any cast should
 * follow variant.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SubPanelBinding implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int variant;

  public final View firstView;

  public final View secondView;

  public final ConstraintLayout root;

  public SubPanelBinding(ConstraintLayout root, View firstView, View secondView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
