/*
 * Inflates one face-code row and binds its picture, its action text and its name text. inflate()
 * nests the three lookups so that a null at any step falls through to a single throw. At that
 * point id still holds the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quatevel.monster.R;

/**
 * One face-code row (item_face_code): the model picture, the 去捏脸 button and the model name.
 */
public final class FaceCodeBinding implements ViewBinding {
  public final ShapeableImageView picView;

  public final AppCompatTextView actionView;

  public final AppCompatTextView modelNameText;

  public final ConstraintLayout root;

  public FaceCodeBinding(ConstraintLayout root, ShapeableImageView picView,
      AppCompatTextView actionView, AppCompatTextView modelNameText) {
    this.root = root;
    this.picView = picView;
    this.actionView = actionView;
    this.modelNameText = modelNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attach set to false and then adds the view to the parent itself. The return
   * value is therefore always the row root and never the parent.
   */
  public static FaceCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_face_code, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Lookups run in this order. If tv_go_nie_lian is missing, id already holds it when the throw
    // runs, so the message names that view and not iv_face_icon.
    int id = R.id.iv_face_icon;
    ShapeableImageView picView = ViewBindings.findChildViewById(view, id);
    if (picView != null) {
      id = R.id.tv_go_nie_lian;
      AppCompatTextView actionView = ViewBindings.findChildViewById(view, id);
      if (actionView != null) {
        id = R.id.tv_name;
        AppCompatTextView modelNameText = ViewBindings.findChildViewById(view, id);
        if (modelNameText != null) {
          // The cast assumes the row's root is a ConstraintLayout.
          return new FaceCodeBinding((ConstraintLayout) view, picView, actionView, modelNameText);
        }
      }
    }
    // Reached on the first null lookup, with id pointing at the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
