package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** How much slower animations run in a coroutine (Compose's MotionDurationScale); 0 turns them off. */
public final class DurationScaleElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<DurationScaleElement> KEY = new CoroutineContext.Key<DurationScaleElement>() {
    };
    /** The scale a fling runs under unless told otherwise (StateHolder4's): animations at their normal speed. */
    public static final DurationScaleElement DEFAULT = new DurationScaleElement(1f);
    public final float scaleFactor;

    public DurationScaleElement(float scaleFactor) {
        super(KEY);
        this.scaleFactor = scaleFactor;
    }
}
