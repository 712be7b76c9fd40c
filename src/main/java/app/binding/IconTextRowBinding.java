/*
 * Holds a root, an icon and a text view plus a caller-chosen variant number, so one class can
 * stand for more than one row layout with the same two views.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

public final class IconTextRowBinding implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int variant;

  public final AppCompatImageView icon;

  public final QingRanFontTextView text;

  public final ConstraintLayout root;

  public IconTextRowBinding(ConstraintLayout root, AppCompatImageView icon,
      QingRanFontTextView text, int variant) {
    this.variant = variant;
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
