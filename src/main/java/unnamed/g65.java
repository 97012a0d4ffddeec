package unnamed;

/** Makes a key (see {@link ps1}) from an Android key code. */
public final class g65 {
    private g65() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
