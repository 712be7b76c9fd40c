package handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.quatevel.qualitymonster.home.activity.CardNumAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CardNumAdActivity's ad view callback: a view shows the container at once and replaces its
 * content 200 ms later; null empties and hides it.
 */
public final class AdLoadedCallback implements Function1<View, Unit> {
    private final CardNumAdActivity owner;

    public AdLoadedCallback(CardNumAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(View adView) {
        FrameLayout container = owner.getViewBinding().flAdContainer;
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
