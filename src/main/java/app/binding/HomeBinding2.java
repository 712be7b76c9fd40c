/*
 * Stores the home page's views, some of them under two field names. Because each alias pair refers
 * to one object, a listener or text set through one name is the same as setting it through the
 * other. The constructor takes eleven arguments and fills fourteen fields, and it does no lookup.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of v2_monster_fragment_home_optimize, built by HomeBindingInflater. btnLogin is the air
 * image, btnVip the logo, and the greeting (tvHi) and the VIP line (tvCrdVip) share
 * tv_active_state.
 */
public final class HomeBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Filled from the gpMoney argument, while envelopeGroup is filled from gpOld.
   */
  public final Group incomeGroup;

  public final Group envelopeGroup;

  public final AppCompatImageView ivAir;

  public final AppCompatImageView btnLogin;

  public final AppCompatImageView ivFreeTBall;

  public final ShapeableImageView ivLogo;

  public final ShapeableImageView btnVip;

  public final AppCompatImageView ivTBall;

  public final AppCompatImageView ivTBallRight;

  public final RecyclerView rvList;

  public final QingRanFontTextView tvHi;

  public final QingRanFontTextView tvCrdVip;

  public final AppCompatTextView tvWithDraw;

  /**
   * Eleven arguments, fourteen fields: the three extra fields are btnLogin, btnVip and tvCrdVip,
   * each copied from another argument.
   */
  public HomeBinding2(ConstraintLayout root, Group gpMoney, Group gpOld, AppCompatImageView ivAir,
      AppCompatImageView ivFreeTBall, ShapeableImageView ivLogo, AppCompatImageView ivTBall,
      AppCompatImageView ivTBallRight, RecyclerView rlvHome, QingRanFontTextView tvActiveState,
      AppCompatTextView tvWithDraw) {
    this.root = root;
    this.incomeGroup = gpMoney;
    this.envelopeGroup = gpOld;
    this.ivAir = ivAir;
    // The same object as ivAir, so a click listener set on btnLogin replaces one set on ivAir.
    this.btnLogin = ivAir;
    this.ivFreeTBall = ivFreeTBall;
    this.ivLogo = ivLogo;
    this.btnVip = ivLogo;
    this.ivTBall = ivTBall;
    this.ivTBallRight = ivTBallRight;
    this.rvList = rlvHome;
    // tvHi and tvCrdVip both receive tvActiveState, so whichever text is set last is the one that
    // shows.
    this.tvHi = tvActiveState;
    this.tvCrdVip = tvActiveState;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
