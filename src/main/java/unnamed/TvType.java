package unnamed;

/** The device kind of a TV (the system has the "android.software.leanback" feature). */
public final class TvType {
    public static final TvType INSTANCE = new TvType();

    private TvType() {
    }

    @Override
    public String toString() {
        return "Tv";
    }
}
