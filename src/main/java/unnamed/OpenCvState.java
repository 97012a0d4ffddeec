package unnamed;

/** Whether OpenCV's natives loaded in this process (null until the first attempt); the instance is the lock of that attempt. */
public final class OpenCvState {
    public static final OpenCvState INSTANCE = new OpenCvState();
    public static volatile Boolean available;

    private OpenCvState() {
    }
}
