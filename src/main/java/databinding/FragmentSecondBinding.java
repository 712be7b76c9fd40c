/*
 * Holds the second fragment's root and its single Button as final fields set once in the
 * constructor. getRoot returns the root.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_second, built by SecondFragment.onCreateView.
 */
public final class FragmentSecondBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button buttonSecond;

    public FragmentSecondBinding(ConstraintLayout root, Button buttonSecond) {
        this.root = root;
        this.buttonSecond = buttonSecond;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
