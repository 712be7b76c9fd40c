/*
 * Holds the views of the sight-bead setting page: one editable field, four image views, seven
 * AppCompatTextViews and the page title. The constructor takes the root first and then every view
 * in field order, storing each reference unchanged. No lookup, type check or null check happens
 * here, so the builder must supply views already found in the inflated layout.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of activity_sight_bead_setting, built by SightBeadSettingBindingFactory.
 */
public final class SightBeadSettingBinding implements ViewBinding {
  public final AppCompatEditText etInputSight;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivGreenPoint;

  public final AppCompatImageView ivRedPoint;

  public final AppCompatImageView ivShotBeadBig;

  public final AppCompatTextView tvClose;

  public final AppCompatTextView tvConfirm;

  public final AppCompatTextView tvConfirmCustom;

  public final AppCompatTextView tvFloat;

  public final AppCompatTextView tvHelp;

  public final AppCompatTextView tvNormalGreen;

  public final AppCompatTextView tvNormalRed;

  public final QingRanFontTextView tvPageTitle;

  public final ConstraintLayout root;

  /**
   * After root, the parameter order matches the field order. Adding a view means adding it to the
   * field list and to this signature, at the position the builder passes it.
   */
  public SightBeadSettingBinding(ConstraintLayout root, AppCompatEditText etInputSight, AppCompatImageView ivBack, AppCompatImageView ivGreenPoint, AppCompatImageView ivRedPoint, AppCompatImageView ivShotBeadBig, AppCompatTextView tvClose, AppCompatTextView tvConfirm, AppCompatTextView tvConfirmCustom, AppCompatTextView tvFloat, AppCompatTextView tvHelp, AppCompatTextView tvNormalGreen, AppCompatTextView tvNormalRed, QingRanFontTextView tvPageTitle) {
    this.root = root;
    this.etInputSight = etInputSight;
    this.ivBack = ivBack;
    this.ivGreenPoint = ivGreenPoint;
    this.ivRedPoint = ivRedPoint;
    this.ivShotBeadBig = ivShotBeadBig;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvConfirmCustom = tvConfirmCustom;
    this.tvFloat = tvFloat;
    this.tvHelp = tvHelp;
    this.tvNormalGreen = tvNormalGreen;
    this.tvNormalRed = tvNormalRed;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
