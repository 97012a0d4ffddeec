package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final StateConstant PERMIT;
    public static final StateConstant TAKEN;
    public static final StateConstant BROKEN;
    public static final StateConstant CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        // Both sizes come from system properties, with defaults 100 here and 16 for SEGMENT_SIZE.
        MAX_SPIN_CYCLES = rq5.readIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        // Four distinct marker objects that share the same byte flag and differ by name.
        PERMIT = new StateConstant("PERMIT", (byte) 1);
        TAKEN = new StateConstant("TAKEN", (byte) 1);
        BROKEN = new StateConstant("BROKEN", (byte) 1);
        CANCELLED = new StateConstant("CANCELLED", (byte) 1);
        SEGMENT_SIZE = rq5.readIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
