package unnamed;

/** A coroutine context element (CoroutineContext.Element): getKey is the key it is found under. */
public interface kh0 extends Element {
    lh0 getKey();
}
