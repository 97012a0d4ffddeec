package unnamed;

import kotlin.coroutines.CoroutineContext;

/** awaitFirstDown for the decompiled pointer coroutines: waits for the gesture's first press. */
public final class DownDetection {
    private DownDetection() {
    }

    /**
     * The first change that presses a pointer not pressed before and not yet consumed (the defaults
     * mask 3 leaves requireUnconsumed true and the main pass); COROUTINE_SUSPENDED when it has not
     * come yet, completion then gets it.
     */
    public static Object awaitFirstDown(StateFlowHolder scope, mg0 completion, int defaults) {
        return new Waiter(scope, completion).next();
    }

    static boolean isFirstDown(PointerChange change) {
        return change.pressed && !change.previousPressed && !change.consumed;
    }

    private static final class Waiter implements mg0 {
        private final StateFlowHolder scope;
        private final mg0 completion;

        Waiter(StateFlowHolder scope, mg0 completion) {
            this.scope = scope;
            this.completion = completion;
        }

        Object next() {
            while (true) {
                Object change = scope.awaitChange(this);
                if (change == wh0.COROUTINE_SUSPENDED || isFirstDown((PointerChange) change)) {
                    return change;
                }
            }
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (!(result instanceof PointerChange) || isFirstDown((PointerChange) result)) {
                completion.resumeWith(result);
                return;
            }
            Object down = next();
            if (down != wh0.COROUTINE_SUSPENDED) {
                completion.resumeWith(down);
            }
        }
    }
}
