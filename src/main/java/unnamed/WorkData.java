package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The key-value input or output of a background job. */
public final class WorkData {
    public static final Object Companion = new Object();
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** A copy of other with the same values. */
    public WorkData(WorkData other) {
        this(other.values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkData && ((WorkData) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
