package unnamed;

/**
 * The app log. There is one, shared by every part of the app under several names (SHARED,
 * INSTANCE, instance, shared, logger); the work is done in LogStore.
 */
public final class Logger2 extends AppLogger {
    public static final Logger2 SHARED = new Logger2();
    public static final Logger2 INSTANCE = SHARED;
    public static final Logger2 instance = SHARED;
    public static final Logger2 shared = SHARED;
    public static final Logger2 logger = SHARED;

    private Logger2() {
    }
}
