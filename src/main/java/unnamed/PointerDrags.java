package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** drag(pointerId, onDrag) for the decompiled pointer coroutines: follows one pointer until it lifts. */
public final class PointerDrags {
    private PointerDrags() {
    }

    /**
     * Hands onDrag each change of pointerId that moves it while pressed; ends with true when that
     * pointer lifts (COROUTINE_SUSPENDED until then, completion gets the end).
     */
    public static Object drag(StateFlowHolder scope, long pointerId, Function1 onDrag, mg0 completion) {
        return new Follower(scope, pointerId, onDrag, completion).next();
    }

    private static final class Follower implements mg0 {
        private final StateFlowHolder scope;
        private final long pointerId;
        private final Function1 onDrag;
        private final mg0 completion;

        Follower(StateFlowHolder scope, long pointerId, Function1 onDrag, mg0 completion) {
            this.scope = scope;
            this.pointerId = pointerId;
            this.onDrag = onDrag;
            this.completion = completion;
        }

        /** Takes changes until one suspends or the pointer lifts; null while the drag goes on. */
        private Object take(Object change) {
            PointerChange c = (PointerChange) change;
            if (c.id != pointerId) {
                return null;
            }
            if (!c.pressed) {
                return Boolean.TRUE;
            }
            if (c.position != c.previousPosition) {
                onDrag.invoke(c);
            }
            return null;
        }

        Object next() {
            while (true) {
                Object change = scope.awaitChange(this);
                if (change == wh0.COROUTINE_SUSPENDED) {
                    return change;
                }
                Object end = take(change);
                if (end != null) {
                    return end;
                }
            }
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (!(result instanceof PointerChange)) {
                completion.resumeWith(result);
                return;
            }
            Object end = take(result);
            if (end == null) {
                end = next();
            }
            if (end != wh0.COROUTINE_SUSPENDED) {
                completion.resumeWith(end);
            }
        }
    }
}
