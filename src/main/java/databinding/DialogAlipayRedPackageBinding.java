/*
 * Binds the red-packet dialog layout. inflate builds the view tree, looks up the picture and the
 * button by ID, and only then constructs the binding, so a binding that exists always has both
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatevel.monster.R;

/**
 * Views of dialog_alipay_red_package: the red-packet QR picture and the claim button.
 */
public final class DialogAlipayRedPackageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivAlipayPic;

  public final AppCompatTextView tvGetRedPack;

  public DialogAlipayRedPackageBinding(ConstraintLayout root, AppCompatImageView ivAlipayPic,
      AppCompatTextView tvGetRedPack) {
    this.root = root;
    this.ivAlipayPic = ivAlipayPic;
    this.tvGetRedPack = tvGetRedPack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates dialog_alipay_red_package without a parent; a missing view throws a
   * NullPointerException naming its ID.
   */
  public static DialogAlipayRedPackageBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have nothing to apply to until the view
    // is added somewhere.
    View view = inflater.inflate(R.layout.dialog_alipay_red_package, null, false);
    // id is reassigned before each lookup so that, if a lookup fails, it still holds the ID that
    // was last searched for.
    int id = R.id.iv_alipay_pic;
    AppCompatImageView ivAlipayPic = ViewBindings.findChildViewById(view, id);
    if (ivAlipayPic != null) {
      id = R.id.tv_get_red_pack;
      AppCompatTextView tvGetRedPack = ViewBindings.findChildViewById(view, id);
      if (tvGetRedPack != null) {
        // The cast expects the layout's root element to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new DialogAlipayRedPackageBinding((ConstraintLayout) view, ivAlipayPic, tvGetRedPack);
      }
    }
    // Reached only when a lookup returned null. For example, if iv_alipay_pic is found but
    // tv_get_red_pack is not, id still holds tv_get_red_pack and the message names it.
    throw new NullPointerException("Missing required view with ID: "
        .concat(view.getResources().getResourceName(id)));
  }
}
