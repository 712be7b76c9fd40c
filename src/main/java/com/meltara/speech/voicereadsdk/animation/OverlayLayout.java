/*
 * Lifts chosen views out of their layouts into a full-screen dim layer over an activity's content,
 * and later puts them back. Each entry in overlays is a Dismissable: show moves its view into the
 * layer at the view's on-screen spot, and dismiss undoes that. showIn shows the entries and then
 * attaches the layer once. removeFromActivity dismisses and clears the entries before detaching
 * the layer.
 */
package com.meltara.speech.voicereadsdk.animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.recorder.SpannableTipUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OverlayLayout extends FrameLayout {

    public final List<Dismissable> overlays = new ArrayList<>();

    public OverlayLayout(Context context) {
        this(context, null);
    }

    public OverlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes the layer consume touches, so the views underneath cannot be
        // tapped while it is shown.
        setClickable(true);
    }

    public void attachView(View view) {
        overlays.add(new AttachedView(this, view));
    }

    /**
     * Entries are shown before the layer is attached, so an AttachedView reads its screen location
     * while it is still in its original parent. Calling again shows new entries without adding the
     * layer twice.
     */
    public void showIn(Activity activity) {
        for (Dismissable overlay : overlays) {
            overlay.show();
        }

        //已添加到activity时不再重复添加
        if (getParent() != null) {
            return;
        }

        //add to activity
        ViewGroup contentGroup = activity.findViewById(android.R.id.content);
        contentGroup.addView(this, new LayoutParams(-1, -1));
    }

    public void removeFromActivity(Activity activity) {
        for (Iterator<Dismissable> iterator = overlays.iterator(); iterator.hasNext(); ) {
            iterator.next().dismiss();
            // Entries are dropped as they are dismissed, so afterwards overlays is empty and a
            // later showIn shows nothing until views are attached again.
            iterator.remove();
        }
        ViewGroup contentGroup = activity.findViewById(android.R.id.content);
        contentGroup.removeView(this);
    }

    public static class AttachedView implements Dismissable {

        public final OverlayLayout overlay;
        public final View view;
        public ViewGroup originalParent;
        public ViewGroup.LayoutParams originalLayoutParams;
        /**
         * The three original* fields are captured in show and read by dismiss to put the view back
         * as it was.
         */
        public int originalVisibility;

        public AttachedView(OverlayLayout overlay, View view) {
            this.overlay = overlay;
            this.view = view;
        }

        @Override
        public void show() {
            if (view.getParent() == overlay) {
                //已add
                return;
            }

            originalVisibility = view.getVisibility();
            //设置可见
            view.setVisibility(View.VISIBLE);

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            originalParent = (ViewGroup) view.getParent();
            //可能null
            originalLayoutParams = view.getLayoutParams();

            //从原父View移除
            originalParent.removeView(view);

            //按屏幕位置摆放
            LayoutParams layoutParams = new LayoutParams(view.getWidth(), view.getHeight());
            // The screen location includes the view's translation, which stays set on the view, so
            // it is subtracted here or the view would be shifted twice. The margins are screen
            // coordinates, which assumes the layer's top-left corner is at the screen origin.
            layoutParams.leftMargin = (int) (location[0] - view.getTranslationX());
            layoutParams.topMargin = (int) (location[1] - view.getTranslationY());

            //添加
            overlay.addView(view, layoutParams);
        }

        @Override
        public void dismiss() {
            if (view.getParent() != overlay) {
                return;
            }

            //恢复可见性
            view.setVisibility(originalVisibility);

            overlay.removeView(view);

            // The view is added back at the end of its old parent's child list, with its saved
            // layout params.
            if (originalParent != null) {
                originalParent.addView(view, originalLayoutParams);
            }
        }
    }

    public static class ViewSnapshot implements Dismissable {

        public final OverlayLayout owner;
        public final View snapshot;
        public final ViewGroup.LayoutParams layoutParams;

        /**
         * The bitmap is copied from target at construction, so later changes to target do not
         * show. The constructor does not add itself to overlays; a caller must add it for showIn
         * to display it.
         */
        public ViewSnapshot(OverlayLayout overlay, View target, final View.OnClickListener listener) {
            final Context context = overlay.getContext();
            final ImageView snapshot = new ImageView(context);
            snapshot.setImageBitmap(SpannableTipUtils.viewToBitmap(target));

            int[] location = new int[2];
            target.getLocationOnScreen(location);

            //按屏幕位置摆放
            LayoutParams layoutParams = new LayoutParams(target.getWidth(), target.getHeight());
            layoutParams.leftMargin = location[0];
            layoutParams.topMargin = location[1];

            snapshot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });

            this.owner = overlay;
            this.snapshot = snapshot;
            this.layoutParams = layoutParams;
        }

        @Override
        public void show() {
            if (snapshot.getParent() == owner) {
                return;
            }
            owner.addView(snapshot, layoutParams);
        }

        @Override
        public void dismiss() {
            if (snapshot.getParent() != owner) {
                return;
            }
            owner.removeView(snapshot);
        }
    }

    public interface Dismissable {
        void show();

        void dismiss();
    }

    public static class Builder {

        public final Activity activity;
        public final OverlayLayout overlay;
        /**
         * This is an ARGB colour: alpha 0xBF (191 of 255, about 75% opaque) over black.
         */
        public int color = Color.parseColor("#BF000000");

        public Builder(Activity activity) {
            this.activity = activity;
            this.overlay = new OverlayLayout(activity);
        }

        /**
         * Applies the tint and returns the same instance on every call; the layer is not attached
         * until showIn.
         */
        public OverlayLayout build() {
            overlay.setBackgroundColor(color);
            return overlay;
        }
    }
}
