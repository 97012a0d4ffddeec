package unnamed;

import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines' delay for the decompiled suspend bodies: suspends cont for millis. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, mg0 cont) {
        return DelayKt.delay(millis, new ContinuationBridge(cont));
    }
}
