/*
 * Holds the settings page's views: four setting rows, each already wrapped in its own
 * SettingItemBinding, and the back icon. The constructor only stores what it is given, so the rows
 * must be bound before this object is built.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.SettingItemBinding;

/**
 * Views of login_fragment_setting, built by SettingBindingFactory; include0..3 are the setting rows.
 */
public final class SettingBinding implements ViewBinding {
  public final SettingItemBinding include0;

  public final SettingItemBinding include1;

  public final SettingItemBinding include2;

  public final SettingItemBinding include3;

  public final AppCompatImageView ivBack;

  public final ConstraintLayout root;

  /**
   * include0 through include3 keep the order in which the caller passes them, and nothing here
   * ties an index to a particular row.
   */
  public SettingBinding(ConstraintLayout root, SettingItemBinding include0, SettingItemBinding include1, SettingItemBinding include2, SettingItemBinding include3, AppCompatImageView ivBack) {
    this.root = root;
    this.include0 = include0;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.ivBack = ivBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
