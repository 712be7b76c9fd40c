/*
 * Gives typed access to the eight-slot block. Index N ties viewN, ivN and tvN to the same slot.
 * The constructor only assigns its twenty-six arguments and does not look up or check any view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of quality_item_type_today_re: eight slots, each a tap area (viewN), an icon (ivN) and a
 * label (tvN), under one title.
 */
public final class HomeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8;

  public final QingRanFontTextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;

  public final QingRanFontTextView tvTitle;

  /**
   * Typed as plain View, so any view type can serve as a tap area, but only View methods such as
   * click listeners are reachable without a cast.
   */
  public final View view1, view2, view3, view4, view5, view6, view7, view8;

  /**
   * Argument order is root, icons 1 to 8, labels 1 to 8, the title, then tap areas 1 to 8.
   * Counting root as first, argument 18 is tvTitle and argument 19 is view1, so inserting a slot
   * shifts every later position.
   */
  public HomeBinding(ConstraintLayout root, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5,
      AppCompatImageView iv6, AppCompatImageView iv7, AppCompatImageView iv8,
      QingRanFontTextView tv1, QingRanFontTextView tv2, QingRanFontTextView tv3,
      QingRanFontTextView tv4, QingRanFontTextView tv5, QingRanFontTextView tv6,
      QingRanFontTextView tv7, QingRanFontTextView tv8, QingRanFontTextView tvTitle, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
