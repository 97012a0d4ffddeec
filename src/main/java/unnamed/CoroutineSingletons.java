package unnamed;

/** The suspension marker under the name the decompiled Kotlin bodies read it (see wh0). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = wh0.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
