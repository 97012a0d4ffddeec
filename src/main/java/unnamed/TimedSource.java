/*
 * Contract for a value source that is driven by time and has an end time.
 */
package unnamed;

public interface TimedSource {
    Dependencies getEasing();

    long getEndTime();

    Object getValue();

    Object getValueAt(long time);

    boolean isDone();

    /**
     * With an end time of 1000, passing 1000 returns true and 999 returns false.
     */
    default boolean isAtOrAfter(long time) {
        return time >= getEndTime();
    }

    Frame getPoint(long time);
}
