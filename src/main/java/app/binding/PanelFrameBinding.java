/*
 * Pairs a ConstraintLayout root with one FrameLayout, both supplied by the caller; nothing here
 * inflates or checks the views, and getRoot() hands back the root unchanged.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelFrameBinding implements ViewBinding {
    public final FrameLayout frame;

    public final ConstraintLayout root;

    public PanelFrameBinding(ConstraintLayout root, FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
