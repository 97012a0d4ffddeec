/*
 * Provides one shared composable whose two- and three-argument forms ignore their arguments and
 * return Unit, so it emits nothing; Blank is the same object as Empty.
 */
package unnamed;

import kotlin.Unit;

/** Composable contents that compose nothing (an empty slot). */
public final class Contents {
    public static final ComposableLambda Empty = new Nothing();
    public static final ComposableLambda Blank = Empty;

    private Contents() {
    }

    static final class Nothing extends ComposableLambda {
        Nothing() {
            super(0, false, null);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object param, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
