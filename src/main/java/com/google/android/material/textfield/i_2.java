package com.google.android.material.textfield;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quatevel.qualitymonster.FirstFragment;

/**
 * The app's own R8-merged click listener (not part of Material): the index picks the action and
 * the second argument is the owner it acts on. 1: SecondFragment's button goes to FirstFragment
 * (the nav graph's action_SecondFragment_to_FirstFragment).
 */
public final class i_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public i_2(int index, Object owner) {
        a = index;
        b = owner;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 1:
                navigate((Fragment) b, new FirstFragment());
                break;
            case 16:
                // DiscoverFragment's share button: the app's page to WeChat (Moments).
                wechat.WeChatShareHelper.INSTANCE.shareWebPage(
                        ((androidx.fragment.app.Fragment) b).getContext(),
                        wechat.ShareChannel.SHARE_2_CIRCLE_OF_FRIENDS,
                        "http://www.app-home.example/",
                        "画质怪兽专注120FPS",
                        "解锁超高清120FPS和超广角",
                        com.quatevel.monster.R.drawable.icon_launcher_1024_vest);
                break;
            case 18:
                if (b instanceof com.quatevel.qualitymonster.widget.HomeSlideTabView) {
                    // HomeSlideTabView's second tab hint: the moving label slides over the second tab.
                    com.quatevel.qualitymonster.widget.HomeSlideTabView tabView =
                            (com.quatevel.qualitymonster.widget.HomeSlideTabView) b;
                    android.widget.TextView slide = tabView.currentSlide;
                    if (slide != null && tabView.firstTabHint != null && tabView.secondTabHint != null) {
                        tabView.animateSlide(slide, slide.getTranslationX(),
                                tabView.secondTabHint.getX() - tabView.firstTabHint.getX());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A nav-graph action as a fragment transaction: the destination replaces the current fragment
     * in its container and Back returns to it.
     */
    static void navigate(Fragment from, Fragment to) {
        View container = (View) from.requireView().getParent();
        from.getParentFragmentManager().beginTransaction()
                .replace(container.getId(), to)
                .addToBackStack(null)
                .commit();
    }
}
