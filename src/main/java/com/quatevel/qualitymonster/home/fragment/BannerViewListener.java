/*
 * Handles the result of a splash ad load for MonsterBlogOnlineFragment as a Kotlin one-argument
 * function. invoke casts its argument to View, passes it to onViewReady and returns Unit. A
 * non-null view makes the splash container visible and posts an AddAdViewRunnable with the
 * fragment and the view 200 ms later. A null view downloads the fragment's imageUrl and then
 * empties and hides the container.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import task.AddAdViewRunnable;

public final class BannerViewListener extends Lambda implements Function1 {
    public final MonsterBlogOnlineFragment blogFragment;

    @Override
    public Object invoke(Object p1) {
        this.onViewReady((View) p1);
        return Unit.INSTANCE;
    }

    public final void onViewReady(View view) {
        if (view != null) {
            this.blogFragment.getBinding().splashContainer.setVisibility(View.VISIBLE);
            blogFragment.getBinding().splashContainer.postDelayed(new AddAdViewRunnable(12, this.blogFragment, view), 200);
        } else {
            MonsterBlogOnlineFragment.downloadImage(this.blogFragment, this.blogFragment.imageUrl);
            this.blogFragment.getBinding().splashContainer.removeAllViews();
            this.blogFragment.getBinding().splashContainer.setVisibility(View.GONE);
        }

    }

    public BannerViewListener(MonsterBlogOnlineFragment blogFragment) {
        super(1);
        this.blogFragment = blogFragment;
    }

    /**
     * Removes any earlier children first, so the container holds only this ad view.
     */
    private static void addAdView(MonsterBlogOnlineFragment blogFragment, View view) {
        blogFragment.getBinding().splashContainer.removeAllViews();
        blogFragment.getBinding().splashContainer.addView(view);
    }

    // Called by the delayed runnable to place the ad view into the splash container.
    public static void addAdViewFromTask(MonsterBlogOnlineFragment blogFragment, View view) {
        addAdView(blogFragment, view);
    }
}
