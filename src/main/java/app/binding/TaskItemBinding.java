/*
 * Binds one task-picture row. inflate inflates item_task_pic, finds its nine child views by ID in
 * a fixed order and passes them with the root to the constructor, which only stores them. The
 * lookup uses a labelled block with a shared id variable: each step records the ID it is about to
 * find, and a null result breaks out of the block with that ID still set. The code after the block
 * can then name the missing view, and the return at the end of the block is the only normal exit.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.monster.R;

/**
 * Binding for one picture of a task (item_task_pic): progress, encouragement, the picture, its
 * steps and the task's buttons.
 */
public final class TaskItemBinding implements ViewBinding {
    public final AppCompatTextView orderText;

    public final AppCompatTextView heartenText;

    public final AppCompatImageView picImage;

    public final AppCompatTextView picDescText;

    public final AppCompatTextView heartenSubText;

    public final AppCompatTextView appButton;

    public final AppCompatTextView webButton;

    public final AppCompatTextView copyKeyView;

    public final AppCompatTextView videoCourseView;

    public final ConstraintLayout root;

    public TaskItemBinding(ConstraintLayout root,
            AppCompatTextView orderText,
            AppCompatTextView heartenText,
            AppCompatImageView picImage,
            AppCompatTextView picDescText,
            AppCompatTextView heartenSubText,
            AppCompatTextView appButton,
            AppCompatTextView webButton,
            AppCompatTextView copyKeyView,
            AppCompatTextView videoCourseView) {
        this.root = root;
        this.orderText = orderText;
        this.heartenText = heartenText;
        this.picImage = picImage;
        this.picDescText = picDescText;
        this.heartenSubText = heartenSubText;
        this.appButton = appButton;
        this.webButton = webButton;
        this.copyKeyView = copyKeyView;
        this.videoCourseView = videoCourseView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates against parent without attaching; a missing view throws a NullPointerException
     * naming its ID.
     */
    public static TaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only lends its layout params, which lets the root's
        // layout_ attributes apply. The view comes back unattached for the caller to add.
        View view = inflater.inflate(R.layout.item_task_pic, parent, false);

        // Holds the ID of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        // Example: if tv_open_app is absent, the first five lookups succeed and id is set to
        // R.id.tv_open_app. The null check then breaks here, and the exception reads "Missing
        // required view with ID: " followed by that ID's resource name.
        missingId: {
            id = R.id.tv_order;
            // If a view with this ID exists but is of another class, this cast fails with
            // ClassCastException instead of the NullPointerException below.
            AppCompatTextView orderText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.tv_hearten;
            AppCompatTextView heartenText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (heartenText == null) {
                break missingId;
            }

            id = R.id.iv_task_pic;
            AppCompatImageView picImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.tv_pic_desc;
            AppCompatTextView picDescText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (picDescText == null) {
                break missingId;
            }

            id = R.id.tv_hearten_sub;
            AppCompatTextView heartenSubText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (heartenSubText == null) {
                break missingId;
            }

            id = R.id.tv_open_app;
            AppCompatTextView appButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appButton == null) {
                break missingId;
            }

            id = R.id.tv_open_web;
            AppCompatTextView webButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (webButton == null) {
                break missingId;
            }

            id = R.id.tv_copy_key;
            AppCompatTextView copyKeyView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (copyKeyView == null) {
                break missingId;
            }

            id = R.id.tv_video_course;
            AppCompatTextView videoCourseView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (videoCourseView == null) {
                break missingId;
            }

            // The root cast requires item_task_pic's top element to be a ConstraintLayout.
            // Reaching this line means all nine lookups were non-null.
            return new TaskItemBinding((ConstraintLayout) view, orderText, heartenText, picImage, picDescText, heartenSubText, appButton, webButton, copyKeyView, videoCourseView);
        }
        // Only a break reaches this line, with id holding the first ID in lookup order whose view
        // was missing; getResourceName turns it into text for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
