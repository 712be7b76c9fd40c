/*
 * Gathers the hero detail screen's views: a back image, the chosen hero's picture, a page title,
 * one more image view, and four OsInfoBinding panels, each an included layout with its own views.
 * All fields are final and set once in the constructor, and getRoot returns the ConstraintLayout
 * root.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.OsInfoBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_hero_detail, built by HeroDetailBindingFactory; one OsInfoBinding per platform panel.
 */
public final class HeroDetailBinding implements ViewBinding {
  /**
   * The four panels share one binding type, so their constructor order (includeAQq, includeAWx,
   * includeIosQq, includeIosWx) is the only thing that tells them apart.
   */
  public final OsInfoBinding includeAQq;

  public final OsInfoBinding includeAWx;

  public final OsInfoBinding includeIosQq;

  public final OsInfoBinding includeIosWx;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCrystalBall;

  public final ShapeableImageView ivSelectHero;

  public final QingRanFontTextView tvPageTitle;

  public final ConstraintLayout root;

  public HeroDetailBinding(ConstraintLayout root, OsInfoBinding includeAQq, OsInfoBinding includeAWx, OsInfoBinding includeIosQq, OsInfoBinding includeIosWx, AppCompatImageView ivBack, AppCompatImageView ivCrystalBall, ShapeableImageView ivSelectHero, QingRanFontTextView tvPageTitle) {
    this.root = root;
    this.includeAQq = includeAQq;
    this.includeAWx = includeAWx;
    this.includeIosQq = includeIosQq;
    this.includeIosWx = includeIosWx;
    this.ivBack = ivBack;
    this.ivCrystalBall = ivCrystalBall;
    this.ivSelectHero = ivSelectHero;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
