package unnamed;

import kotlinx.coroutines.Job;

/**
 * The scan panel's slide (SurfaceAlignmentCoroutine): where it sits as a fraction (0 at the floor,
 * 1 at the ceiling) between its lowest and highest offsets in px, and the settle animation running.
 */
public final class SlideState {
    public final Value fraction = new Value(0f);
    public final Value minOffset = new Value(0f);
    public final Value maxOffset = new Value(0f);
    public Job settleJob;

    /** One float the drag reads and writes. */
    public static final class Value {
        private volatile float value;

        public Value(float initial) {
            this.value = initial;
        }

        public float get() {
            return value;
        }

        public void set(float next) {
            value = next;
        }
    }
}
