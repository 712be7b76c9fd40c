/*
 * Binds two title item layouts that both hold a QingRanFontTextView tv_title:
 * inflateFunctionTitle() tags its result as variant 0 and inflateTitle() as variant 1. Both
 * inflate under the given parent without attaching, check for tv_title, and throw with its
 * resource name if it is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;


public final class TitleItemBinding implements ViewBinding {
  // Tells which layout this binding was inflated from.
  public final int variant;

  /**
   * Typed View, though both factories store a QingRanFontTextView here.
   */
  public final View titleView;

  public final ConstraintLayout root;

  public TitleItemBinding(ConstraintLayout root, View titleView, int variant) {
    this.variant = variant;
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TitleItemBinding inflateFunctionTitle(LayoutInflater inflater, ViewGroup parent) {
    // Using a parent with attachToRoot false gives the root layout params that match the parent,
    // but leaves adding it to the caller.
    View root = inflater.inflate(R.layout.quality_function_item_type_normal_title, parent, false);
    int id = R.id.tv_title;
    QingRanFontTextView tvTitle = (QingRanFontTextView) ViewBindings.findChildViewById(root, id);
    if (tvTitle == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 0 marks the function-title layout and inflateTitle uses 1, so variant tells the two apart
    // after creation.
    return new TitleItemBinding((ConstraintLayout) root, tvTitle, 0);
  }

  public static TitleItemBinding inflateTitle(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.quality_item_type_normal_title, parent, false);
    int id = R.id.tv_title;
    QingRanFontTextView tvTitle = (QingRanFontTextView) ViewBindings.findChildViewById(root, id);
    if (tvTitle == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same checks as the function-title factory; only the layout and the variant differ.
    return new TitleItemBinding((ConstraintLayout) root, tvTitle, 1);
  }
}
