/*
 * Holds the face-code detail page's back icon, tab strip and pager. The constructor stores them
 * with no lookup and leaves null checks to whoever builds it.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_face_code_detail, built by FaceCodeDetailBindingFactory.
 */
public final class FaceCodeDetailBinding implements ViewBinding {
  public final AppCompatImageView back;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public final ConstraintLayout root;

  /**
   * Argument order is root, back, tabLayout, pager, and no argument is checked for null.
   */
  public FaceCodeDetailBinding(ConstraintLayout root, AppCompatImageView back, TabLayout tabLayout, ViewPager2 pager) {
    this.root = root;
    this.back = back;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
