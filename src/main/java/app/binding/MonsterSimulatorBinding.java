/*
 * Exposes the simulator page's views, several of them under two names. The constructor takes nine
 * arguments and fills fifteen fields from them, without looking anything up. Because aliases share
 * one object, anything set through either name applies to the same view.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Views of v2_monster_fragment_simulator, built by SimulatorViewBinder. v1..v4 are the four input
 * fields, refresh is the simulate button (tv_start_huazhi) and start, the air image, starts the
 * game.
 */
public final class MonsterSimulatorBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ShapeEditText et1, et2, et3, et4;

  /**
   * Each vN is the same object as etN, so the text read from v2 is always the text of et2.
   */
  public final ShapeEditText v1, v2, v3, v4;

  public final AppCompatImageView ivAir;

  public final AppCompatImageView start;

  public final ShapeableImageView ivLogo;

  public final AppCompatImageView ivTBallRight;

  public final ShapeTextView tvStart;

  public final ShapeTextView refresh;

  public MonsterSimulatorBinding(ConstraintLayout root, ShapeEditText et1, ShapeEditText et2,
      ShapeEditText et3, ShapeEditText et4, AppCompatImageView ivAir, ShapeableImageView ivLogo,
      AppCompatImageView ivTBallRight, ShapeTextView tvStart) {
    this.root = root;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.v1 = et1;
    this.v2 = et2;
    this.v3 = et3;
    this.v4 = et4;
    this.ivAir = ivAir;
    // start and ivAir are one view, so a click listener set on one replaces a listener set on the
    // other.
    this.start = ivAir;
    this.ivLogo = ivLogo;
    this.ivTBallRight = ivTBallRight;
    this.tvStart = tvStart;
    // refresh and tvStart are one view, so the two names cannot carry separate listeners or text.
    this.refresh = tvStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
