package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Wraps one shape text button; the caller passes the root and the button, and nothing is looked
 * up.
 */
public final class ShapeButtonBinding implements ViewBinding {
  public final ShapeTextView button;

  public final ConstraintLayout root;

  public ShapeButtonBinding(ConstraintLayout root, ShapeTextView button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
