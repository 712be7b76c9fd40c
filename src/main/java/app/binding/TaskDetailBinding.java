/*
 * Holds the task-detail page's views: the step index text, the RecyclerView of question pictures,
 * the next button and a FrameLayout ad container. The constructor stores each reference as given,
 * with the root first.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_task_detail, built by TaskDetailBindingFactory: step text, question pictures, next button, ad container.
 */
public final class TaskDetailBinding implements ViewBinding {
  public final AppCompatTextView indexText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView nextButton;

  public final FrameLayout container;

  public final ConstraintLayout root;

  /**
   * Nothing is looked up here, so a null argument only shows up when a caller touches that field.
   */
  public TaskDetailBinding(ConstraintLayout root, AppCompatTextView indexText, RecyclerView recyclerView, AppCompatTextView nextButton, FrameLayout container) {
    this.root = root;
    this.indexText = indexText;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
