/*
 * LongProvider whose getTime always returns the value given to its constructor.
 */
package unnamed;

public final class FixedLongProvider implements LongProvider {
    public final long time;

    public FixedLongProvider(long time) {
        this.time = time;
    }

    @Override
    public final long getTime() {
        return time;
    }
}
