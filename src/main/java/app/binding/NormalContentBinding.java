/*
 * Holds the views of one normal-content row so callers reach them by field instead of by lookup.
 * The public constructor stores each argument as given, with no lookup or null check, so whoever
 * builds it must already have found every view.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.hjq.shape.view.ShapeView;

/**
 * Views of quality_item_type_normal_content: the preset's icon and title, three tag groups, and
 * the unlock button (actionButton) with its text (descText).
 */
public final class NormalContentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Group groupSecond;

  public final Group groupThird;

  public final Group groupFourth;

  public final AppCompatImageView icon;

  public final ShapeView actionButton;

  public final QingRanFontTextView titleText;

  public final QingRanFontTextView descText;

  /**
   * Arguments arrive in a different order from the fields: groupFourth comes before groupSecond,
   * and ivUcUsIcon, svUnLock, tvItemTitle and tvUnLock are stored as icon, actionButton, titleText
   * and descText.
   */
  public NormalContentBinding(ConstraintLayout root, Group groupFourth, Group groupSecond,
      Group groupThird, AppCompatImageView ivUcUsIcon, ShapeView svUnLock,
      QingRanFontTextView tvItemTitle, QingRanFontTextView tvUnLock) {
    this.root = root;
    this.groupFourth = groupFourth;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.icon = ivUcUsIcon;
    this.actionButton = svUnLock;
    this.titleText = tvItemTitle;
    this.descText = tvUnLock;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
