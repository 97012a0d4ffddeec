package unnamed;

import java.util.LinkedHashSet;

/**
 * What a screen has in use while it is shown (a DisposableEffect's target): registry (em1's a)
 * holds the registered values (register on enter, k on dispose), flag turns true once one was
 * registered.
 */
public final class Toggle extends em1 {
    public final Registry registry = a;
    public final LiveValue flag = new LiveValue(Boolean.FALSE);

    /** The registered values, in the order they came. */
    public static final class Registry {
        public final LinkedHashSet<Object> items = new LinkedHashSet<>();

        public synchronized void register(Object value) {
            items.add(value);
        }

        /** Unregisters value. */
        public synchronized void k(Object value) {
            items.remove(value);
        }
    }
}
