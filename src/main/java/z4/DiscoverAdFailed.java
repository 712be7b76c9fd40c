/*
 * When invoked, it empties DiscoverFragment's flAdContainer and sets it to GONE, so the ad slot
 * takes no space on the page.
 */
package z4;

import android.view.View;

import com.quatevel.qualitymonster.home.fragment.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DiscoverFragment's ad clear callback: empties and hides the ad container.
 */
public final class DiscoverAdFailed implements Function0<Unit> {
    private final DiscoverFragment fragment;

    public DiscoverAdFailed(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getBinding().flAdContainer.removeAllViews();
        fragment.getBinding().flAdContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
