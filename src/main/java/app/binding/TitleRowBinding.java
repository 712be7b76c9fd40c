/*
 * Holds a row of one icon and five text views under a ConstraintLayout; the only constructor sets
 * variant to 0, and with no inflate method the caller must find every view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
  // Tells which constructor built this binding.
  public final int variant;

  public final AppCompatImageView icon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Typed View, but the constructor accepts only an AppCompatTextView here; the same holds for
   * badgeView and footerView.
   */
  public final View firstDivider;

  public final View badgeView;

  public final View footerView;

  public final ConstraintLayout root;

  public TitleRowBinding(ConstraintLayout root, AppCompatImageView icon,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView firstDivider,
      AppCompatTextView badgeView, AppCompatTextView footerView) {
    this.variant = 0;
    this.root = root;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.firstDivider = firstDivider;
    this.badgeView = badgeView;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
