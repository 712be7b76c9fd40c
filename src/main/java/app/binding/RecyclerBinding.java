/*
 * Pairs a ConstraintLayout root with one RecyclerView, both supplied by the caller; no lookup or
 * null check happens here, and getRoot() returns the root as passed in.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  public final RecyclerView recycler;

  public final ConstraintLayout root;

  public RecyclerBinding(ConstraintLayout root, RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
