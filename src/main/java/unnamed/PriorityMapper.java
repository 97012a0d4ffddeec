/*
 * Maps each event priority to a fixed integer code with an explicit switch, so the codes do not
 * follow the enum's declaration order.
 */
package unnamed;

/** The stored and scheduled number of an event priority. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toCode(EventPriority priority) {
        switch (priority) {
            case DEFAULT:
                return 0;
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            // Any other constant throws here; a null priority fails earlier, when the switch reads
            // it.
            default:
                throw new IllegalArgumentException("Unknown priority " + priority);
        }
    }
}
