package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A context element that marks a scope made only to stand for "no scope": a scope built on it is
 * cancelled straight away.
 */
public final class Normalizer extends AbstractCoroutineContextElement {
    public static final Key KEY = new Key();
    public static final Normalizer INSTANCE = new Normalizer();

    private Normalizer() {
        super(KEY);
    }

    public static final class Key implements CoroutineContext.Key<Normalizer> {
        private Key() {
        }
    }
}
