package unnamed;

/** CoroutineBuilders under the name some callers use. */
public final class Coroutines extends CoroutineBuilders {
    private Coroutines() {
    }
}
