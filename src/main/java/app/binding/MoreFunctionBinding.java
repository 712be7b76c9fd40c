/*
 * Inflates the more-function page and binds its two icons, the list and the quick-start button.
 * inflate() first checks that all four ids exist, throwing on the first missing one. It then looks
 * up the first three again to pass to the constructor, which finds btnQuickStart itself.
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
 * Views of v2_monster_fragment_more_function. The page scrolls through its list, so scrollView is
 * the root.
 */
public final class MoreFunctionBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The same object as root, typed as plain View.
   */
  public final View scrollView;

  public final AppCompatImageView ivAir;

  public final AppCompatImageView ivTBallRight;

  public final RecyclerView mRecyclerView;

  /**
   * Found inside the constructor instead of being passed in, so a binding built through the
   * constructor directly holds null here if the root lacks btnQuickStart.
   */
  public final View btnQuickStart;

  public MoreFunctionBinding(ConstraintLayout root, AppCompatImageView ivAir,
      AppCompatImageView ivTBallRight, RecyclerView rlvMoreFunction) {
    this.root = root;
    this.scrollView = root;
    this.ivAir = ivAir;
    this.ivTBallRight = ivTBallRight;
    this.mRecyclerView = rlvMoreFunction;
    this.btnQuickStart = ViewBindings.findChildViewById(root, R.id.btnQuickStart);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent. Throws NullPointerException naming the first missing view.
   */
  public static MoreFunctionBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the returned root.
    View root = inflater.inflate(R.layout.v2_monster_fragment_more_function, null, false);
    // Array order decides which id is reported. If both iv_air and btnQuickStart are absent, the
    // message names iv_air.
    int[] ids = {R.id.iv_air, R.id.iv_t_ball_right, R.id.rlv_more_function, R.id.btnQuickStart};
    // This pass only checks. Each id is searched again, either below or in the constructor, so
    // each of the four views is looked up twice in all.
    for (int id : ids) {
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
    }
    // Reached only after all four checks pass. The casts assume the root is a ConstraintLayout and
    // each view has the listed type.
    return new MoreFunctionBinding((ConstraintLayout) root,
        (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_air),
        (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_t_ball_right),
        (RecyclerView) ViewBindings.findChildViewById(root, R.id.rlv_more_function));
  }
}
