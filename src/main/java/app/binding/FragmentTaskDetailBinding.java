/*
 * Inflates the task answer screen and binds its answer input, back icon, picture list, submit
 * button and title. inflate() looks each one up in turn inside the missingId block and, on the
 * first null, jumps to a throw that names that id. The constructor only stores the views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quatevel.monster.R;

/**
 * Binding for the answer screen of the tasks (fragment_task_detail_v2).
 */
public final class FragmentTaskDetailBinding implements ViewBinding {
    /**
     * Typed as ShapeEditText, so if the layout used a plain EditText for et_input_answer, the cast
     * in inflate would throw ClassCastException.
     */
    public final ShapeEditText etInputAnswer;

    public final AppCompatImageView ivBack;

    public final RecyclerView rlvPicList;

    public final ShapeTextView tvSubmitAnswer;

    public final AppCompatTextView tvTitle;

    public final ConstraintLayout root;

    public FragmentTaskDetailBinding(ConstraintLayout root, ShapeEditText etInputAnswer,
            AppCompatImageView ivBack, RecyclerView rlvPicList, ShapeTextView tvSubmitAnswer,
            AppCompatTextView tvTitle) {
        this.root = root;
        this.etInputAnswer = etInputAnswer;
        this.ivBack = ivBack;
        this.rlvPicList = rlvPicList;
        this.tvSubmitAnswer = tvSubmitAnswer;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; a missing view throws a NullPointerException naming its ID.
     */
    public static FragmentTaskDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved, and the
        // caller attaches the root.
        View view = inflater.inflate(R.layout.fragment_task_detail_v2, null, false);

        // Assigned before every lookup, so once the block is exited through a break it holds the
        // id that came back null.
        int id;
        missingId: {
            // The answer input is checked first. If several views are missing, the message names
            // the earliest in this order, starting with et_input_answer.
            id = R.id.et_input_answer;
            ShapeEditText etInputAnswer = (ShapeEditText) ViewBindings.findChildViewById(view, id);
            if (etInputAnswer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlv_pic_list;
            RecyclerView rlvPicList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rlvPicList == null) {
                break missingId;
            }

            // ShapeTextView is also required by the cast, so changing tv_submit_answer to another
            // TextView type would fail here rather than at compile time.
            id = R.id.tv_submit_answer;
            ShapeTextView tvSubmitAnswer = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (tvSubmitAnswer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found, and it assumes the root is a
            // ConstraintLayout.
            return new FragmentTaskDetailBinding((ConstraintLayout) view, etInputAnswer, ivBack,
                    rlvPicList, tvSubmitAnswer, tvTitle);
        }
        // For example, a missing title produces a message ending in id/tv_title.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
