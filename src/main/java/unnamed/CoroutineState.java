package unnamed;

/** The suspension marker under the name the decompiled Kotlin bodies read (see wh0). */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = wh0.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
