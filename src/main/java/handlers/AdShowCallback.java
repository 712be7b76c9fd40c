package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CardNumAdActivity's ad-SDK error callback: the page stays as it is without an ad.
 */
public final class AdShowCallback implements Function0<Unit> {
    public static final AdShowCallback INSTANCE = new AdShowCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
