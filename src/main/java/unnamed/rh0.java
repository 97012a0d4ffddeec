package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine's name for debugging (CoroutineName) under its minified name: U the name, V its key. */
public final class rh0 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<rh0> V = new CoroutineContext.Key<rh0>() {
    };

    public final String U;

    public rh0(String name) {
        super(V);
        this.U = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + U + ")";
    }
}
