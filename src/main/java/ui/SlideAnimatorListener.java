package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.quatevel.qualitymonster.widget.HomeSlideTabView;

/**
 * Listener of HomeSlideTabView's slide: when the moving label stops, it takes the text of the tab
 * it stopped on (back at 0 = the first tab) and the view's TabSelectedListener hears that position.
 */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    private final HomeSlideTabView tabView;

    public SlideAnimatorListener(HomeSlideTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TextView slide = tabView.currentSlide;
        if (slide == null) return;
        int position = slide.getTranslationX() == 0f ? 0 : 1;
        TextView hint = position == 0 ? tabView.firstTabHint : tabView.secondTabHint;
        if (hint != null) {
            slide.setText(hint.getText());
        }
        HomeSlideTabView.TabSelectedListener listener = tabView.getTabSelectedListener();
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}
