/*
 * Binds the full-image screen: inflate() checks four views in a fixed order, keeps the zoomable
 * image and the back icon, and throws naming the first absent id. The two page title views must be
 * present for inflate to succeed but are not stored, so callers reach them only through getRoot().
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.quality.module_image.intensify.IntensifyImageView;
import com.quatevel.monster.R;


public final class IntensifyImageBinding implements ViewBinding {
    public final IntensifyImageView intensifyImage;

    public final AppCompatImageView backIcon;

    public final ConstraintLayout root;

    public IntensifyImageBinding(ConstraintLayout root, IntensifyImageView intensifyImage,
            AppCompatImageView backIcon) {
        this.root = root;
        this.intensifyImage = intensifyImage;
        this.backIcon = backIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IntensifyImageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_full_image, null, false);

        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view it was
        // looking for, so the code after the block runs only on failure.
        missingId: {
            id = R.id.intensify_image;
            IntensifyImageView intensifyImage = (IntensifyImageView) ViewBindings.findChildViewById(view, id);
            if (intensifyImage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }

            // The title text views are looked up only as a presence check and are dropped once
            // this block ends.
            id = R.id.tv_page_title;
            AppCompatTextView pageTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.tv_page_title_sub;
            AppCompatTextView pageTitleSub = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (pageTitleSub == null) {
                break missingId;
            }

            // Only the image and the back icon are kept; the cast needs the layout's top element
            // to be a ConstraintLayout.
            return new IntensifyImageBinding((ConstraintLayout) view, intensifyImage, backIcon);
        }
        // Example: if intensify_image and iv_back exist but tv_page_title does not, id is
        // tv_page_title here, and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
