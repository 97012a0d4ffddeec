package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Snapshot helpers under their minified holder (Snapshot.current, makeCurrent, restoreCurrent).
 * The stand-in's states are read directly, with no snapshots: no snapshot is current, so reads
 * need no observer and nothing is switched.
 */
public final class op5 {
    private op5() {
    }

    public static oh3 b() {
        return null;
    }

    public static oh3 c(oh3 snapshot) {
        return null;
    }

    public static void e(oh3 snapshot, oh3 previous, Function1 readObserver) {
    }
}
