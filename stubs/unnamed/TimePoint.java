// Stand-in for a boxed time value (a value class box, under the name its caller uses): one point
// in time as a long.
package unnamed;

public final class TimePoint {
    public final long value;

    public TimePoint(long value) {
        this.value = value;
    }
}
