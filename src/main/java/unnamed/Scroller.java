package unnamed;

import kotlin.jvm.functions.Function1;

/** Something that scrolls by deltas (Compose's ScrollableState): performScroll answers how much it took. */
public class Scroller {
    public final Function1 consumeDelta;

    public Scroller(Function1 consumeDelta) {
        this.consumeDelta = consumeDelta;
    }

    public float performScroll(float delta) {
        return ((Number) consumeDelta.invoke(delta)).floatValue();
    }
}
