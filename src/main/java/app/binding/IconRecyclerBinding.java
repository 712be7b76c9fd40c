package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon and a RecyclerView under the root; the caller supplies all three views, and
 * nothing is looked up.
 */
public final class IconRecyclerBinding implements ViewBinding {
  public final AppCompatImageView icon;

  public final RecyclerView recycler;

  public final ConstraintLayout root;

  public IconRecyclerBinding(ConstraintLayout root, AppCompatImageView icon,
      RecyclerView recycler) {
    this.root = root;
    this.icon = icon;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
