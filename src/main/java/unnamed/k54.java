package unnamed;

/** The API level the insets code checks against. */
public final class k54 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private k54() {
    }
}
