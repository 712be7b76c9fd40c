/*
 * Binds one question-picture row. inflate builds the row, optionally adds it to parent, then
 * checks that the image view exists before the binding is constructed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatevel.monster.R;

/**
 * Views of item_question_pic: one question picture of a task.
 */
public final class ItemQuestionPicBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivQuestionPic;

  public ItemQuestionPicBinding(ConstraintLayout root, AppCompatImageView ivQuestionPic) {
    this.root = root;
    this.ivQuestionPic = ivQuestionPic;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates item_question_pic into parent (attached only when attachToParent is true); a missing
   * view throws a NullPointerException naming its ID.
   */
  public static ItemQuestionPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the row itself. Passing parent
    // still lets the inflater build layout params suited to it.
    View view = inflater.inflate(R.layout.item_question_pic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(view);
    }
    int id = R.id.iv_question_pic;
    AppCompatImageView ivQuestionPic = ViewBindings.findChildViewById(view, id);
    // The row is added before this check, so when the image is missing an attached row stays in
    // parent even though the exception is thrown.
    if (ivQuestionPic == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(id)));
    }
    // The cast expects item_question_pic's root to be a ConstraintLayout.
    return new ItemQuestionPicBinding((ConstraintLayout) view, ivQuestionPic);
  }
}
