/*
 * Holds the instructions screen's three image views and its ConstraintLayout root as final fields,
 * each set once by the constructor, so callers reach them without looking views up.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_instructions, built by InstructionsBindingFactory.
 */
public final class InstructionsBinding implements ViewBinding {
  public final AppCompatImageView ivAbout;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivStartGame;

  public final ConstraintLayout root;

  public InstructionsBinding(ConstraintLayout root, AppCompatImageView ivAbout, AppCompatImageView ivBack, AppCompatImageView ivStartGame) {
    this.root = root;
    this.ivAbout = ivAbout;
    this.ivBack = ivBack;
    this.ivStartGame = ivStartGame;
  }

  /**
   * getRoot narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
