package unnamed;

/** Trace helpers: d cuts a section name to the 127 characters android.os.Trace accepts. */
public final class is5 {
    private is5() {
    }

    public static String d(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
