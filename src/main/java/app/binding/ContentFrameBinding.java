/*
 * Binds activity_host_frame: inflate() builds the tree with no parent, finds the ad FrameLayout
 * under the root, and wraps both views; the constructor alone does no lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatevel.monster.R;

/**
 * The constructor takes views already found; inflate() finds them in activity_host_frame.
 */
public final class ContentFrameBinding implements ViewBinding {
  public final FrameLayout frame;

  public final ConstraintLayout root;

  public ContentFrameBinding(ConstraintLayout root, FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates activity_host_frame: the fragment host cl_root above the ad frame fl_ad_container.
   */
  public static ContentFrameBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree stands alone, and the root's XML layout
    // params are not resolved against any container until someone adds getRoot().
    View view = inflater.inflate(R.layout.activity_host_frame, null, false);
    // findChildViewById searches only the root's children, so an id set on the root itself would
    // not match.
    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad_container);
    // A layout without fl_ad_container fails here, and the message carries the full resource name
    // in package:id/entry form.
    if (frame == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(R.id.fl_ad_container)));
    }
    // The cast needs the layout's top element to be a ConstraintLayout, or a ClassCastException is
    // thrown.
    return new ContentFrameBinding((ConstraintLayout) view, frame);
  }
}
