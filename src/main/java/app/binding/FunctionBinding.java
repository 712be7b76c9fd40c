/*
 * Holds six device-info cells as numbered triples: ivN, tvTitleN and tvSubTitleN all belong to
 * cell N. The constructor only assigns the nineteen arguments it receives and does no lookup.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of quality_function_item_type_deviceinfo: six device-info cells, each an icon, a title
 * and a subtitle.
 */
public final class FunctionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView iv1, iv2, iv3, iv4, iv5, iv6;

  public final QingRanFontTextView tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6;

  public final QingRanFontTextView tvSubTitle1, tvSubTitle2, tvSubTitle3, tvSubTitle4,
      tvSubTitle5, tvSubTitle6;

  /**
   * Arguments come grouped by kind, not by cell: all six icons, then six titles, then six
   * subtitles. Counting root as first, the 8th argument is tv1, the title of cell 1, and the 14th
   * is tvSub1, its subtitle.
   */
  public FunctionBinding(ConstraintLayout root, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5,
      AppCompatImageView iv6, QingRanFontTextView tv1, QingRanFontTextView tv2,
      QingRanFontTextView tv3, QingRanFontTextView tv4, QingRanFontTextView tv5,
      QingRanFontTextView tv6, QingRanFontTextView tvSub1, QingRanFontTextView tvSub2,
      QingRanFontTextView tvSub3, QingRanFontTextView tvSub4, QingRanFontTextView tvSub5,
      QingRanFontTextView tvSub6) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    // The parameter tvN is stored in tvTitleN, and tvSubN is stored in tvSubTitleN.
    this.tvTitle1 = tv1;
    this.tvTitle2 = tv2;
    this.tvTitle3 = tv3;
    this.tvTitle4 = tv4;
    this.tvTitle5 = tv5;
    this.tvTitle6 = tv6;
    this.tvSubTitle1 = tvSub1;
    this.tvSubTitle2 = tvSub2;
    this.tvSubTitle3 = tvSub3;
    this.tvSubTitle4 = tvSub4;
    this.tvSubTitle5 = tvSub5;
    this.tvSubTitle6 = tvSub6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
