/*
 * Holds the splash screen's root, container, images and two text views as final fields set once in
 * the constructor. getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_splash, looked up by SplashViewBindingFactory.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * flSplashContainer is a LinearLayout, so views added to it are stacked along its orientation
   * rather than overlaid as they would be in a FrameLayout.
   */
  public final LinearLayout flSplashContainer;

  public final AppCompatImageView ivShuimo;

  public final ShapeableImageView ivSplashLogo;

  /**
   * tvAppName and tvSubTitle use the module's QingRanFontTextView type rather than a platform
   * TextView.
   */
  public final QingRanFontTextView tvAppName;

  public final QingRanFontTextView tvSubTitle;

  public ActivitySplashBinding(ConstraintLayout root, LinearLayout flSplashContainer,
      AppCompatImageView ivShuimo, ShapeableImageView ivSplashLogo, QingRanFontTextView tvAppName,
      QingRanFontTextView tvSubTitle) {
    this.root = root;
    this.flSplashContainer = flSplashContainer;
    this.ivShuimo = ivShuimo;
    this.ivSplashLogo = ivSplashLogo;
    this.tvAppName = tvAppName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
