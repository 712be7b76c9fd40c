/*
 * Binds two kinds of settings row that share one set of fields. bindSetting() requires an arrow, a
 * switch, a name and a line, and builds variant 0; bindProfile() requires two profile icons, an
 * arrow and a title, and builds variant 2. The variant 1 constructor takes ShapeableImageViews and
 * neither bind method calls it. Because the View-typed fields hold different widgets per variant,
 * callers should check variant before casting them.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;


public final class SettingItemBinding implements ViewBinding {
  // Tells which constructor built this binding.
  public final int variant;

  /**
   * Holds iv_right_arrow in variant 0 and iv_profile_icon in variant 2.
   */
  public final AppCompatImageView primaryIcon;

  /**
   * Holds the SwitchCompat swich_re in variant 0 and iv_profile_icon_ball in variant 2.
   */
  public final View secondaryView;

  /**
   * Holds tv_setting_name in variant 0, tv_profile_title in variant 2, and a ShapeableImageView in
   * variant 1.
   */
  public final View divider;

  /**
   * Holds view_line in variant 0 and iv_right_arrow in variant 2.
   */
  public final View thirdView;

  public final ConstraintLayout root;

  /**
   * Variant 2 constructor. Its parameter order is secondary, third, then divider, so bindProfile
   * passes the arrow as thirdView and the title as divider.
   */
  public SettingItemBinding(ConstraintLayout root, AppCompatImageView primaryIcon,
      AppCompatImageView secondaryView, AppCompatImageView thirdView,
      QingRanFontTextView divider) {
    this.variant = 2;
    this.root = root;
    this.primaryIcon = primaryIcon;
    this.secondaryView = secondaryView;
    this.thirdView = thirdView;
    this.divider = divider;
  }

  /**
   * Variant 0, used by bindSetting: the switch goes to secondaryView and the line view to
   * thirdView.
   */
  public SettingItemBinding(ConstraintLayout root, AppCompatImageView primaryIcon,
      SwitchCompat secondaryView, QingRanFontTextView divider, View thirdView) {
    this.variant = 0;
    this.root = root;
    this.primaryIcon = primaryIcon;
    this.secondaryView = secondaryView;
    this.divider = divider;
    this.thirdView = thirdView;
  }

  /**
   * Variant 1 takes primaryIcon last, unlike the other two constructors. Java tells the three
   * apart by parameter types, so reordering arguments could select a different constructor or fail
   * to compile.
   */
  public SettingItemBinding(ConstraintLayout root, ShapeableImageView secondaryView,
      ShapeableImageView divider, ShapeableImageView thirdView, AppCompatImageView primaryIcon) {
    this.variant = 1;
    this.root = root;
    this.secondaryView = secondaryView;
    this.divider = divider;
    this.thirdView = thirdView;
    this.primaryIcon = primaryIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up four children under an already-inflated rootView; the first absent one ends the
   * search, and the exception names its id.
   */
  public static SettingItemBinding bindSetting(android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.swich_re;
      SwitchCompat swichRe = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swichRe == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      QingRanFontTextView tvSettingName = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SettingItemBinding((ConstraintLayout) rootView, ivRightArrow, swichRe, tvSettingName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SettingItemBinding bindProfile(android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.iv_profile_icon;
      AppCompatImageView ivProfileIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon_ball;
      AppCompatImageView ivProfileIconBall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIconBall == null) {
        break missingId;
      }

      // iv_right_arrow is required here too, so a profile row must contain the same arrow id as a
      // setting row.
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      QingRanFontTextView tvProfileTitle = (QingRanFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // The argument types match the variant 2 constructor, so this builds variant 2 with the
      // arrow as thirdView and the title as divider.
      return new SettingItemBinding((ConstraintLayout) rootView, ivProfileIcon, ivProfileIconBall,
          ivRightArrow, tvProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
