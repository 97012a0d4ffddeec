package unnamed;

import java.util.Arrays;

/** Collects the doubles of a DoubleArray while it is decoded: size values in values. */
public final class DoubleBuilder extends ArrayBuilder {
    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        double[] values = this.values;
        if (values.length < capacity) {
            int doubled = values.length * 2;
            this.values = Arrays.copyOf(values, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
