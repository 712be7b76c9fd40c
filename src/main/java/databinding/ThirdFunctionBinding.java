/*
 * Holds three parallel cells as grouped final fields: an icon, a tappable ShapeView and a title
 * for each of first, second and third. getRoot returns the enclosing ConstraintLayout.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.hjq.shape.view.ShapeView;

/**
 * Views of quality_function_item_type_third: three feature cells, each an icon, a title and a
 * tappable shape behind them.
 */
public final class ThirdFunctionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView firstIcon, secondIcon, thirdIcon;

  public final ShapeView firstButton, secondButton, thirdButton;

  public final QingRanFontTextView firstTitle, secondTitle, thirdTitle;

  /**
   * Arguments map by position: iv1 to iv3 become firstIcon to thirdIcon, shapeView1 to 3 become
   * the buttons, and tv1 to 3 become the titles. Swapping arguments swaps cells.
   */
  public ThirdFunctionBinding(ConstraintLayout root, AppCompatImageView iv1,
      AppCompatImageView iv2, AppCompatImageView iv3, ShapeView shapeView1, ShapeView shapeView2,
      ShapeView shapeView3, QingRanFontTextView tv1, QingRanFontTextView tv2,
      QingRanFontTextView tv3) {
    this.root = root;
    this.firstIcon = iv1;
    this.secondIcon = iv2;
    this.thirdIcon = iv3;
    this.firstButton = shapeView1;
    this.secondButton = shapeView2;
    this.thirdButton = shapeView3;
    this.firstTitle = tv1;
    this.secondTitle = tv2;
    this.thirdTitle = tv3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
