/*
 * Binds an already inflated wallpaper row by looking up the picture, title and save views in that
 * order. The missingId block jumps to a single throw on the first null. bind only reads an
 * existing view, so inflating item_monster_blog is left to the caller.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;

/**
 * Binding for one wallpaper row (item_monster_blog): the picture, its title and the save button.
 */
public final class ItemBlogBinding implements ViewBinding {
    public final ShapeableImageView picView;

    public final QingRanFontTextView titleView;

    /**
     * Same type as titleView, so swapping them in the constructor still compiles but wires the
     * wrong text.
     */
    public final QingRanFontTextView saveView;

    public final ConstraintLayout root;

    public ItemBlogBinding(ConstraintLayout root, ShapeableImageView picView,
            QingRanFontTextView titleView, QingRanFontTextView saveView) {
        this.root = root;
        this.picView = picView;
        this.titleView = titleView;
        this.saveView = saveView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds an already inflated row; a missing view throws a NullPointerException naming its ID.
     */
    public static ItemBlogBinding bind(View view) {
        // Declared outside the block and set before each lookup, so after a break it names the
        // view that was not found.
        int id;
        missingId: {
            // Checked first. If both iv_pic and tv_save are missing, the message names iv_pic.
            id = R.id.iv_pic;
            ShapeableImageView picView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (picView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            QingRanFontTextView titleView = (QingRanFontTextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // Last lookup; if only the save view is missing, the message ends in id/tv_save.
            id = R.id.tv_save;
            QingRanFontTextView saveView = (QingRanFontTextView) ViewBindings.findChildViewById(view, id);
            if (saveView == null) {
                break missingId;
            }

            // The row root must be a ConstraintLayout; any other root makes this cast throw
            // ClassCastException.
            return new ItemBlogBinding((ConstraintLayout) view, picView, titleView, saveView);
        }
        // Runs only after a break, with id set to the failed lookup, and turns it into a readable
        // package:id/name string.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
