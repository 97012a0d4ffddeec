package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend body returns when it suspended: Kotlin's own, so both worlds agree. */
public final class wh0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private wh0() {
    }
}
