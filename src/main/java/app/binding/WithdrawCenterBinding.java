/*
 * Binds the withdraw centre screen. inflate inflates fragment_withdraw_center with no parent,
 * looks up seven views in a fixed order and hands them with the root to the constructor, which
 * stores them without checks. A labelled block and a shared id variable let a failed lookup jump
 * past the return and throw a NullPointerException naming the first missing ID.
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

import com.hjq.shape.view.ShapeTextView;
import com.quatevel.monster.R;

/**
 * Binding for the withdraw centre (fragment_withdraw_center): back icon, amount grid, device id,
 * the reward-video and voice-ad buttons, the balance and the withdraw button.
 */
public final class WithdrawCenterBinding implements ViewBinding {
    /**
     * Bound to R.id.iv_back; several fields here have names that differ from their layout IDs.
     */
    public final AppCompatImageView btnWithDraw;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvDeviceId;

    public final ShapeTextView vipTask;

    public final ShapeTextView mushroom;

    public final AppCompatTextView tvBalance;

    public final ShapeTextView moreTask;

    public final ConstraintLayout root;

    /**
     * Field-to-ID mapping, as inflate sets it: vipTask is tv_make_money, mushroom is tv_make_xlx,
     * tvBalance is tv_monney, moreTask is tv_submit and recyclerView is rlv_tixian.
     */
    public WithdrawCenterBinding(ConstraintLayout root, AppCompatImageView btnWithDraw,
            RecyclerView recyclerView, AppCompatTextView tvDeviceId, ShapeTextView vipTask,
            ShapeTextView mushroom, AppCompatTextView tvBalance, ShapeTextView moreTask) {
        this.root = root;
        this.btnWithDraw = btnWithDraw;
        this.recyclerView = recyclerView;
        this.tvDeviceId = tvDeviceId;
        this.vipTask = vipTask;
        this.mushroom = mushroom;
        this.tvBalance = tvBalance;
        this.moreTask = moreTask;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; a missing view throws a NullPointerException naming its ID.
     */
    public static WithdrawCenterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, so
        // the container that later receives getRoot decides its size.
        View view = inflater.inflate(R.layout.fragment_withdraw_center, null, false);

        int id;
        // Lookups run in field order, so when several views are missing the message names the
        // earliest one, starting with iv_back.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView btnWithDraw = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnWithDraw == null) {
                break missingId;
            }

            id = R.id.rlv_tixian;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            AppCompatTextView tvDeviceId = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_make_money;
            ShapeTextView vipTask = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (vipTask == null) {
                break missingId;
            }

            id = R.id.tv_make_xlx;
            ShapeTextView mushroom = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (mushroom == null) {
                break missingId;
            }

            // The ID is spelled tv_monney, and it must match the layout exactly or the lookup
            // breaks out here.
            id = R.id.tv_monney;
            AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ShapeTextView moreTask = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (moreTask == null) {
                break missingId;
            }

            return new WithdrawCenterBinding((ConstraintLayout) view, btnWithDraw, recyclerView,
                    tvDeviceId, vipTask, mushroom, tvBalance, moreTask);
        }
        // Only a break reaches this line; id then names the missing view, and getResourceName
        // renders it as text for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
