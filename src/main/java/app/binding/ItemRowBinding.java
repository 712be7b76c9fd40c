/*
 * Holds an already-found root, icon and text view for one row; with no inflate or bind method, the
 * caller must find the views and pass them to the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  public final ConstraintLayout root;

  public ItemRowBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
