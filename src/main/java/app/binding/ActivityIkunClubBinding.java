/*
 * Wraps the picture club layout. inflate() inflates it, then looks up the back icon, GIF image,
 * tab strip and pager in that order, and passes them to the constructor, which only stores them.
 * Each failed lookup breaks out of the labeled missingId block to a single throw.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.monster.R;

/**
 * Binding for the picture club screen (activity_ikun_club): back icon, GIF, tabs and pages.
 */
public final class ActivityIkunClubBinding implements ViewBinding {
    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivIkun;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ConstraintLayout root;

    public ActivityIkunClubBinding(ConstraintLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivIkun, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivIkun = ivIkun;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; a missing view throws a NullPointerException naming its ID.
     */
    public static ActivityIkunClubBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any parent,
        // so the caller attaches the returned root itself.
        View view = inflater.inflate(R.layout.activity_ikun_club, null, false);

        // Declared outside the block and set before each lookup, so after a break it still holds
        // the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_gif_ikun;
            AppCompatImageView ivIkun = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivIkun == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager_face_code;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast assumes the layout root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityIkunClubBinding((ConstraintLayout) view, ivBack, ivIkun, tabLayout,
                    viewPager);
        }
        // getResourceName returns the full package:type/entry name; for example, a missing tab
        // strip gives a message ending in id/tab_layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
