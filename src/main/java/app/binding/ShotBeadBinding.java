/*
 * Binds one crosshair list item: inflate() builds item_monster_shot_bead under a parent without
 * attaching it, checks nine child views in a fixed order, and keeps six of them. iv_ball,
 * iv_use_bead and view_line must exist for inflation to succeed but are not stored, so code that
 * needs them goes through getRoot().
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;


public final class ShotBeadBinding implements ViewBinding {
    public final AppCompatImageView duanweiIcon;

    public final AppCompatImageView shotStyleIcon;

    public final ShapeableImageView shotStyleHeroImage;

    public final QingRanFontTextView beadDescText;

    public final QingRanFontTextView beadNameText;

    public final QingRanFontTextView useBeadText;

    public final ConstraintLayout root;

    public ShotBeadBinding(ConstraintLayout root, AppCompatImageView duanweiIcon,
            AppCompatImageView shotStyleIcon, ShapeableImageView shotStyleHeroImage,
            QingRanFontTextView beadDescText, QingRanFontTextView beadNameText,
            QingRanFontTextView useBeadText) {
        this.root = root;
        this.duanweiIcon = duanweiIcon;
        this.shotStyleIcon = shotStyleIcon;
        this.shotStyleHeroImage = shotStyleHeroImage;
        this.beadDescText = beadDescText;
        this.beadNameText = beadNameText;
        this.useBeadText = useBeadText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing parent with attachToRoot false gives the item root layout params suited to the
     * parent's type while leaving the adding to the caller, as a RecyclerView adapter requires.
     */
    public static ShotBeadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_monster_shot_bead, parent, false);

        int id;
        // Labeled block: any failed lookup breaks out with id still naming that view, so only the
        // failure path reaches the code after it.
        missingId: {
            // Looked up only to require its presence; it is not kept.
            id = R.id.iv_ball;
            AppCompatImageView shotStyleBallIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (shotStyleBallIcon == null) {
                break missingId;
            }

            id = R.id.iv_duanwei;
            AppCompatImageView duanweiIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (duanweiIcon == null) {
                break missingId;
            }

            id = R.id.iv_shot_style;
            AppCompatImageView shotStyleIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (shotStyleIcon == null) {
                break missingId;
            }

            id = R.id.iv_shot_style_hero;
            ShapeableImageView shotStyleHeroImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shotStyleHeroImage == null) {
                break missingId;
            }

            // A presence check only, like iv_ball.
            id = R.id.iv_use_bead;
            AppCompatImageView useBeadIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (useBeadIcon == null) {
                break missingId;
            }

            id = R.id.tv_bead_desc;
            QingRanFontTextView beadDescText = (QingRanFontTextView) ViewBindings.findChildViewById(view, id);
            if (beadDescText == null) {
                break missingId;
            }

            id = R.id.tv_bead_name;
            QingRanFontTextView beadNameText = (QingRanFontTextView) ViewBindings.findChildViewById(view, id);
            if (beadNameText == null) {
                break missingId;
            }

            id = R.id.tv_use_bead;
            QingRanFontTextView useBeadText = (QingRanFontTextView) ViewBindings.findChildViewById(view, id);
            if (useBeadText == null) {
                break missingId;
            }

            // view_line is checked last; an item missing only this view still fails, and the
            // message names view_line.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(view, id);
            if (viewLine == null) {
                break missingId;
            }

            // Built only when all nine lookups succeed; the cast needs the top element to be a
            // ConstraintLayout.
            return new ShotBeadBinding((ConstraintLayout) view, duanweiIcon, shotStyleIcon,
                    shotStyleHeroImage, beadDescText, beadNameText, useBeadText);
        }
        // Example: with iv_ball absent, id is still iv_ball and no other view is searched, so the
        // message names iv_ball alone.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
