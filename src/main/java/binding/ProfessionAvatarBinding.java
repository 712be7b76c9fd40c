/*
 * Keeps the avatar screen's views as final fields filled once by the constructor: a back image,
 * the avatar image, two QingRanFontTextView views, a tips line and the FrameLayout flRoot. getRoot
 * returns the ConstraintLayout root that the screen shows as its content.
 */
package binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of fragment_real_professtion, built by ProfessionAvatarBindingFactory; flRoot holds the avatar picture that is saved.
 */
public final class ProfessionAvatarBinding implements ViewBinding {
  public final FrameLayout flRoot;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivRealAvatar;

  public final QingRanFontTextView tvActivate;

  public final QingRanFontTextView tvPurchase;

  public final AppCompatTextView tvTips;

  public final ConstraintLayout root;

  /**
   * Each argument is stored as given, with no null check, so a view passed as null only fails when
   * that field is first used.
   */
  public ProfessionAvatarBinding(ConstraintLayout root, FrameLayout flRoot, AppCompatImageView ivBack, AppCompatImageView ivRealAvatar, QingRanFontTextView tvActivate, QingRanFontTextView tvPurchase, AppCompatTextView tvTips) {
    this.root = root;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivRealAvatar = ivRealAvatar;
    this.tvActivate = tvActivate;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
