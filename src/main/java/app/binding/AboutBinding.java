/*
 * Gives callers typed fields for the about screen's views instead of findViewById. The constructor
 * only stores the views it is handed and does no lookup of its own.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_about, built by AboutBindingInit.
 */
public final class AboutBinding implements ViewBinding {
  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivLogo;

  public final ShapeableImageView ivShuimo;

  public final QingRanFontTextView tvAgreement;

  public final QingRanFontTextView tvPageTitle;

  public final QingRanFontTextView tvPrivate;

  public final QingRanFontTextView tvVersion;

  public final ConstraintLayout root;

  /**
   * Stores every argument as given and checks none for null, so a missing view has to be caught by
   * whoever builds this binding.
   */
  public AboutBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivLogo, ShapeableImageView ivShuimo, QingRanFontTextView tvAgreement, QingRanFontTextView tvPageTitle, QingRanFontTextView tvPrivate, QingRanFontTextView tvVersion) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShuimo = ivShuimo;
    this.tvAgreement = tvAgreement;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivate = tvPrivate;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the first constructor argument, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
