package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An array seen as a read-only collection, so a list can copy it in one step (Kotlin's
 * ArrayAsCollection). isVarargs says the array is a varargs array the caller owns.
 */
public final class th extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public th(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
