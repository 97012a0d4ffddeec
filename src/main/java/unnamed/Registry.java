package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Listeners watching state objects: a is the lock, b the registered listeners. When a change is
 * applied, each listener watching one of the changed objects is told (LambdaDispatcher kind 22).
 */
public class Registry {
    public final Object a = new Object();
    public final va2 b = new va2();
    private final HashMap<Object, Set<?>> watched = new HashMap<>();
    /** Subscriptions made through this registry, removed when they end. */
    public final java.util.List<Object> list = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Registers listener for changes to any of objects (replacing what it watched before). */
    public void add(Listener listener, Set<?> objects) {
        synchronized (a) {
            b.a(listener);
            watched.put(listener, objects);
        }
    }

    public void remove(Listener listener) {
        synchronized (a) {
            b.remove(listener);
            watched.remove(listener);
        }
    }

    /** Type bindings the encoder classes register when they load (register). */
    public static final java.util.List<Object> registered = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Keeps binding (a bind chain) among the registered bindings. */
    public static void register(Object binding) {
        registered.add(binding);
    }

    /** value bound to type. */
    public static Binding bind(Class<?> type, Object value) {
        return new Binding(type, value);
    }

    /** value given the position index. */
    public static Indexed withIndex(Object value, int index) {
        return new Indexed(value, index);
    }

    /** A value bound to a type. */
    public static final class Binding {
        public final Class<?> type;
        public final Object value;

        public Binding(Class<?> type, Object value) {
            this.type = type;
            this.value = value;
        }
    }

    /** A value at a position. */
    public static final class Indexed {
        public final Object value;
        public final int index;

        public Indexed(Object value, int index) {
            this.value = value;
            this.index = index;
        }
    }

    /** Whether listener watches any of changed. Call with a held. */
    boolean watchesAny(Object listener, Set<?> changed) {
        Set<?> objects = watched.get(listener);
        if (objects == null) {
            return false;
        }
        for (Object object : changed) {
            if (objects.contains(object)) {
                return true;
            }
        }
        return false;
    }
}
