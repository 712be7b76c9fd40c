/*
 * Groups the card-number activation screen's views: the input field, an ad container, four images,
 * and the activate, free-name, purchase and tips texts. The constructor only assigns fields and
 * does no lookup, so every view must be found before it is called.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of activity_cardnum_activite, built by CardNumBindingFactory.
 */
public final class CardNumBinding implements ViewBinding {
  /**
   * Typed as AppCompatEditText; reading and checking the entered number is done by the screen that
   * uses this binding.
   */
  public final AppCompatEditText etCardNumInput;

  public final FrameLayout flAdContainer;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivDiscount;

  public final AppCompatImageView ivFreeEnter;

  public final AppCompatImageView ivShuimo;

  public final AppCompatTextView tvActivate;

  public final AppCompatTextView tvFreeName;

  public final QingRanFontTextView tvPageTitle;

  public final AppCompatTextView tvPurchase;

  public final AppCompatTextView tvTips;

  public final ConstraintLayout root;

  /**
   * Takes twelve parameters in a fixed order, and several of them share a type: ivBack,
   * ivDiscount, ivFreeEnter and ivShuimo are all AppCompatImageView, and tvActivate, tvFreeName,
   * tvPurchase and tvTips are all AppCompatTextView. Swapping two arguments of the same type still
   * compiles but wires the wrong view to that field.
   */
  public CardNumBinding(ConstraintLayout root, AppCompatEditText etCardNumInput, FrameLayout flAdContainer, AppCompatImageView ivBack, AppCompatImageView ivDiscount, AppCompatImageView ivFreeEnter, AppCompatImageView ivShuimo, AppCompatTextView tvActivate, AppCompatTextView tvFreeName, QingRanFontTextView tvPageTitle, AppCompatTextView tvPurchase, AppCompatTextView tvTips) {
    this.root = root;
    this.etCardNumInput = etCardNumInput;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivDiscount = ivDiscount;
    this.ivFreeEnter = ivFreeEnter;
    this.ivShuimo = ivShuimo;
    this.tvActivate = tvActivate;
    this.tvFreeName = tvFreeName;
    this.tvPageTitle = tvPageTitle;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
