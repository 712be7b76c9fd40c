package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.quatevel.monster.R;

/**
 * Wraps one shape text button; the constructor takes views already found, inflate() finds the
 * button in dialog_reward.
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

  /**
   * Inflates dialog_reward with no parent; a missing button throws a NullPointerException.
   */
  public static ShapeButtonBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dialog_reward, null, false);
    ShapeTextView button = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(R.id.tv_title)));
    }
    return new ShapeButtonBinding((ConstraintLayout) view, button);
  }
}
