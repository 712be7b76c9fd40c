package z4;

import android.view.View;
import android.widget.FrameLayout;

import com.quatevel.qualitymonster.home.fragment.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DiscoverFragment's ad view callback: a view shows the container at once and replaces its
 * content 200 ms later; null empties and hides it.
 */
public final class DiscoverAdLoaded implements Function1<View, Unit> {
    private final DiscoverFragment fragment;

    public DiscoverAdLoaded(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View adView) {
        FrameLayout container = fragment.getBinding().flAdContainer;
        if (adView != null) {
            container.setVisibility(View.VISIBLE);
            container.postDelayed(() -> {
                container.removeAllViews();
                container.addView(adView);
            }, 200L);
        } else {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
