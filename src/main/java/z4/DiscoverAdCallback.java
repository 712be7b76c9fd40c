package z4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DiscoverFragment's ad-SDK error callback: the page stays as it is without an ad.
 */
public final class DiscoverAdCallback implements Function0<Unit> {
    public static final DiscoverAdCallback INSTANCE = new DiscoverAdCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
