/*
 * A Function0 that clears the card-number page's ad slot through the owner's view binding. It
 * returns Unit.INSTANCE because that is the Unit result Kotlin callers expect.
 */
package handlers;

import android.view.View;

import com.quatevel.qualitymonster.home.activity.CardNumAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CardNumAdActivity's ad clear callback: empties and hides the ad container.
 */
public final class AdFailedCallback implements Function0<Unit> {
    private final CardNumAdActivity owner;

    public AdFailedCallback(CardNumAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.getViewBinding().flAdContainer.removeAllViews();
        // Setting GONE after removeAllViews means the empty container takes no space on the page.
        owner.getViewBinding().flAdContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
