/*
 * Stores the root and three action texts. It does no inflation or view lookup of its own.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_function kept by FunctionEntranceFragment's binding initializer.
 */
public final class FragmentFunctionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvGoNieLian;
    public final AppCompatTextView tvSharePyq;
    public final AppCompatTextView tvShareWx;

    /**
     * tvSharePyq and tvShareWx share a type, so passing them in swapped order still compiles but
     * binds each field to the other view.
     */
    public FragmentFunctionBinding(ConstraintLayout root, AppCompatTextView tvGoNieLian,
                                   AppCompatTextView tvSharePyq, AppCompatTextView tvShareWx) {
        this.root = root;
        this.tvGoNieLian = tvGoNieLian;
        this.tvSharePyq = tvSharePyq;
        this.tvShareWx = tvShareWx;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
