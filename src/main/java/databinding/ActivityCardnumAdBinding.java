/*
 * Holds the views of the card-number ad page as final fields filled once by the constructor, so
 * the activity's ad and click handlers reach them directly. getRoot returns the ConstraintLayout
 * passed in, which is the page's top view.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_cardnum_ad, built by CardNumAdActivity's BindingInitializer.
 */
public final class ActivityCardnumAdBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The ad callbacks empty, fill and hide this container and switch its visibility; nothing in
     * this class changes it.
     */
    public final FrameLayout flAdContainer;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivShuimo;

    public final AppCompatImageView ivShuimo2;

    public final AppCompatImageView ivShuimo3;

    public final AppCompatTextView tvPageTitle;

    public final AppCompatTextView tvPurchase;

    public final AppCompatTextView tvPurchase2;

    public final AppCompatTextView tvPurchase3;

    /**
     * The constructor only stores the references it is given and checks none for null, so a null
     * argument shows up only later, when that field is used.
     */
    public ActivityCardnumAdBinding(ConstraintLayout root, FrameLayout flAdContainer, AppCompatImageView ivBack, AppCompatImageView ivShuimo, AppCompatImageView ivShuimo2, AppCompatImageView ivShuimo3, AppCompatTextView tvPageTitle, AppCompatTextView tvPurchase, AppCompatTextView tvPurchase2, AppCompatTextView tvPurchase3) {
        this.root = root;
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.ivShuimo = ivShuimo;
        this.ivShuimo2 = ivShuimo2;
        this.ivShuimo3 = ivShuimo3;
        this.tvPageTitle = tvPageTitle;
        this.tvPurchase = tvPurchase;
        this.tvPurchase2 = tvPurchase2;
        this.tvPurchase3 = tvPurchase3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
