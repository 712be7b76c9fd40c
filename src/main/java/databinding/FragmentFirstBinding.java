/*
 * Holds the first fragment's root, its button and its text view as final fields set once in the
 * constructor. getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_first, built by FirstFragment.onCreateView.
 */
public final class FragmentFirstBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * buttonFirst is typed as a plain View, so code that needs Button methods must cast it.
     */
    public final View buttonFirst;

    public final TextView textviewFirst;

    public FragmentFirstBinding(ConstraintLayout root, Button buttonFirst, TextView textviewFirst, int unused) {
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
