/*
 * Holds the views of the discover layout as public fields so DiscoverFragment reads them directly,
 * and getRoot hands back the ConstraintLayout at the top of that layout.
 */
package t4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_discover kept by DiscoverFragment's binding inflater.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final FrameLayout flAdContainer;
    public final AppCompatImageView ivGameHandle;
    public final AppCompatTextView tvSharePyq;
    public final AppCompatTextView tvShareWx;
    public final View viewHandleBg;

    /**
     * The arguments must come in the same order as the fields, and each is stored as given with no
     * null check.
     */
    public FragmentDiscoverBinding(ConstraintLayout root, FrameLayout flAdContainer, AppCompatImageView ivGameHandle,
                                   AppCompatTextView tvSharePyq, AppCompatTextView tvShareWx, View viewHandleBg) {
        this.root = root;
        this.flAdContainer = flAdContainer;
        this.ivGameHandle = ivGameHandle;
        this.tvSharePyq = tvSharePyq;
        this.tvShareWx = tvShareWx;
        this.viewHandleBg = viewHandleBg;
    }

    /**
     * Part of the ViewBinding contract: the view returned here is the one the whole layout hangs
     * from.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
