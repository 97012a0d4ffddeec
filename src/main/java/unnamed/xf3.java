/*
 * Growable short buffer for gr2: a() copies the first b elements, b(capacity) enlarges the array,
 * and d() returns the count b.
 */
package unnamed;

import java.util.Arrays;

public final class xf3 extends gr2 {
    public short[] a;
    public int b;

    @Override
    public final Object a() {
        short[] data = this.a;
        return Arrays.copyOf(data, b);
    }

    @Override
    public final void b(int capacity) {
        short[] data = this.a;
        if (data.length < capacity) {
            // With length 8, a request for 10 gives 16 and a request for 20 gives 20.
            capacity = capacity < data.length * 2 ? data.length * 2 : capacity;
            data = Arrays.copyOf(this.a, capacity);
            this.a = data;
        }
    }

    @Override
    public final int d() {
        return b;
    }
}
