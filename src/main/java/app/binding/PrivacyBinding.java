/*
 * Holds the privacy page's views: the back icon, the page title and the text view for the policy
 * content. The constructor sets each field once from views that were already found, and nothing
 * here inflates or checks for null.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of activity_privacy, built by PrivacyBindingFactory.
 */
public final class PrivacyBinding implements ViewBinding {
  public final AppCompatImageView ivBack;

  public final QingRanFontTextView tvPageTitle;

  public final AppCompatTextView tvPrivateContent;

  public final ConstraintLayout root;

  /**
   * Root comes first, and every reference is stored unchanged.
   */
  public PrivacyBinding(ConstraintLayout root, AppCompatImageView ivBack, QingRanFontTextView tvPageTitle, AppCompatTextView tvPrivateContent) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivateContent = tvPrivateContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
