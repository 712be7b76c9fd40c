/*
 * Binds fragment_face_code: inflate() requires one RecyclerView and throws if the layout lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatevel.monster.R;

/**
 * Holds a root and one RecyclerView; the constructor takes both, and inflate builds them from
 * fragment_face_code (one face-code page).
 */
public final class ListBinding implements ViewBinding {
  public final RecyclerView recycler;

  public final ConstraintLayout root;

  public ListBinding(ConstraintLayout root, RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached and its XML layout params are not
    // resolved against any container.
    View view = inflater.inflate(R.layout.fragment_face_code, null, false);
    RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.rlv_code_list);
    // The failure message carries the full resource name of rlv_code_list, so the broken layout is
    // easy to find.
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rlv_code_list)));
    }
    // Casts the top element to ConstraintLayout; a different root type throws ClassCastException.
    return new ListBinding((ConstraintLayout) view, recycler);
  }
}
