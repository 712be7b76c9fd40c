/*
 * Binds the crosshair list screen: inflate() looks up the back icon and then the list, and throws
 * naming whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatevel.monster.R;

/**
 * Holds an icon and a RecyclerView under the root; the constructor takes all three views, and
 * inflate builds them from fragment_shot_bead (the crosshair list: back icon and list).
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

  public static IconRecyclerBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_shot_bead, null, false);
    // id always holds the id being looked up, so the single throw at the end names the view that
    // was not found.
    int id = R.id.iv_back;
    AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
    if (icon != null) {
      // Reached only when iv_back exists; id switches so that a failure from here on reports
      // rlv_shot_bead.
      id = R.id.rlv_shot_bead;
      RecyclerView recycler = ViewBindings.findChildViewById(view, id);
      if (recycler != null) {
        return new IconRecyclerBinding((ConstraintLayout) view, icon, recycler);
      }
    }
    // Reached on either miss: with iv_back absent the message names iv_back and the list is never
    // searched; with iv_back present and rlv_shot_bead absent it names rlv_shot_bead.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
