/*
 * Holds the home screen's root, its ad container and the RecyclerView as final fields set once in
 * the constructor. getRoot hands back that root for the screen to display.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_home, looked up by InflateHomeBindingFactory.
 */
public final class ActivityHomeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout flAdContainer;

  public final RecyclerView rlvBottomBar;

  public ActivityHomeBinding(ConstraintLayout root, FrameLayout flAdContainer,
      RecyclerView rlvBottomBar) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.rlvBottomBar = rlvBottomBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
