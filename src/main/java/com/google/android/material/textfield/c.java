package com.google.android.material.textfield;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quatevel.qualitymonster.SecondFragment;

/**
 * The app's own R8-merged click listener (not part of Material): the index picks the action and
 * the second argument is the owner it acts on. 2: FirstFragment's button goes to SecondFragment
 * (the nav graph's action_FirstFragment_to_SecondFragment).
 */
public final class c implements View.OnClickListener {
    public final int a;
    public final Object b;

    public c(int index, Object owner) {
        a = index;
        b = owner;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 2:
                i_2.navigate((Fragment) b, new SecondFragment());
                break;
            case 17:
                // DiscoverFragment's share button: the app's page to WeChat (a chat).
                wechat.WeChatShareHelper.INSTANCE.shareWebPage(
                        ((androidx.fragment.app.Fragment) b).getContext(),
                        wechat.ShareChannel.SHARE_2_SESSION,
                        "http://www.app-home.example/",
                        "画质怪兽专注120FPS",
                        "解锁超高清120FPS和超广角",
                        com.quatevel.monster.R.drawable.icon_launcher_1024_vest);
                break;
            case 22: {
                // HomeSlideTabView's first tab hint: the moving label slides back over the first tab.
                com.quatevel.qualitymonster.widget.HomeSlideTabView tabView =
                        (com.quatevel.qualitymonster.widget.HomeSlideTabView) b;
                android.widget.TextView slide = tabView.currentSlide;
                if (slide != null) {
                    tabView.animateSlide(slide, slide.getTranslationX(), 0f);
                }
                break;
            }
            default:
                break;
        }
    }
}
