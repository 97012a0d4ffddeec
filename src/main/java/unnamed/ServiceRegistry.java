package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import kotlin.Lazy;

/**
 * Where services come from: the sources and extensions declared on the class path
 * (META-INF/services), each list read once on first use.
 */
public class ServiceRegistry {
    /** Declared service sources. */
    public static final Lazy<List<Object>> sources = new LazyList(ServiceType.class);
    /** Declared extensions; the app ships none. */
    public static final Lazy<List<Object>> extensions = new LazyList(Extension.class);

    /** The declared service source of the given type, or null when none is declared. */
    public <T> T get(Class<T> type) {
        for (Object each : sources.getValue()) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        return null;
    }

    /** A declared extension to the registry. */
    public interface Extension {
    }

    private static final class LazyList implements Lazy<List<Object>> {
        private final Class<?> type;
        private volatile List<Object> value;

        LazyList(Class<?> type) {
            this.type = type;
        }

        @Override
        public List<Object> getValue() {
            List<Object> current = value;
            if (current == null) {
                synchronized (this) {
                    if (value == null) {
                        List<Object> found = new ArrayList<>();
                        for (Object each : ServiceLoader.load(type, ServiceRegistry.class.getClassLoader())) {
                            found.add(each);
                        }
                        value = Collections.unmodifiableList(found);
                    }
                    current = value;
                }
            }
            return current;
        }

        @Override
        public boolean isInitialized() {
            return value != null;
        }
    }
}
