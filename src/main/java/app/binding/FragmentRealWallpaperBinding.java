/*
 * Inflates the wallpaper list layout and binds three icons, the swipe-refresh layout and the list.
 * inflate() checks each view in turn inside the missingId block and breaks out at the first null,
 * where id still names that view for the error. The constructor only stores the views it receives.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.monster.R;

/**
 * Binding for the wallpaper list screen (fragment_real_wallpaper).
 */
public final class FragmentRealWallpaperBinding implements ViewBinding {
    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivStartGame;

    public final AppCompatImageView ivAbout;

    public final SwipeRefreshLayout sflRlv;

    public final RecyclerView rlvFriend;

    public final ConstraintLayout root;

    public FragmentRealWallpaperBinding(ConstraintLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivStartGame, AppCompatImageView ivAbout, SwipeRefreshLayout sflRlv,
            RecyclerView rlvFriend) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivStartGame = ivStartGame;
        this.ivAbout = ivAbout;
        this.sflRlv = sflRlv;
        this.rlvFriend = rlvFriend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; a missing view throws a NullPointerException naming its ID.
     */
    public static FragmentRealWallpaperBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied against a parent, and
        // the caller attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_real_wallpaper, null, false);

        // Kept outside the labeled block so that the code after it can read the id that failed.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_start_game;
            AppCompatImageView ivStartGame = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivStartGame == null) {
                break missingId;
            }

            id = R.id.iv_about;
            AppCompatImageView ivAbout = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivAbout == null) {
                break missingId;
            }

            // Lookup order decides only which missing view is reported. If both sfl_rlv and
            // rlv_friend are absent, the message names sfl_rlv because it is checked first.
            id = R.id.sfl_rlv;
            SwipeRefreshLayout sflRlv = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (sflRlv == null) {
                break missingId;
            }

            id = R.id.rlv_friend;
            RecyclerView rlvFriend = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rlvFriend == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentRealWallpaperBinding((ConstraintLayout) view, ivBack, ivStartGame,
                    ivAbout, sflRlv, rlvFriend);
        }
        // The message carries the full resource name; for example, a missing list ends in
        // id/rlv_friend.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
