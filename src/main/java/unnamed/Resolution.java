package unnamed;

/**
 * A size class of one camera stream in a surface combination (CameraX's ConfigSize). T orders the
 * classes from smallest to largest: a stream fits a slot when its class is no larger than the
 * slot's.
 */
public final class Resolution {
    public static final Resolution VGA = new Resolution("VGA", 0, 640, 480);
    public static final Resolution X_VGA = new Resolution("X_VGA", 1, 1024, 768);
    public static final Resolution S720P_16_9 = new Resolution("S720P_16_9", 2, 1280, 720);
    public static final Resolution S1080P_4_3 = new Resolution("S1080P_4_3", 3, 1440, 1080);
    public static final Resolution S1080P_16_9 = new Resolution("S1080P_16_9", 4, 1920, 1080);
    public static final Resolution S1440P_16_9 = new Resolution("S1440P_16_9", 5, 2560, 1440);
    public static final Resolution UHD = new Resolution("UHD", 6, 3840, 2160);
    /** The largest size the sensor gives in 4:3 or in 16:9; 0 x 0 means "as the camera reports". */
    public static final Resolution MAXIMUM_4_3 = new Resolution("MAXIMUM_4_3", 7, 0, 0);
    public static final Resolution MAXIMUM_16_9 = new Resolution("MAXIMUM_16_9", 8, 0, 0);

    public final String name;
    public final int T;
    public final int width;
    public final int height;

    private Resolution(String name, int order, int width, int height) {
        this.name = name;
        this.T = order;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return name;
    }
}
