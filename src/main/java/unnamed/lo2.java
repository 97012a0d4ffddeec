package unnamed;

/** Modifier.pointerInput's holder object (po3.a), read for its class only by the slider. */
public final class lo2 {
    lo2() {
    }
}
