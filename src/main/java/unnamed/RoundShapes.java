package unnamed;

/** The pill shape of the app's small buttons and chips: fully rounded ends (50% corners). */
public final class RoundShapes {
    public static final RoundedShape PILL = RoundedShapes.DEFAULT_ROUNDED;

    private RoundShapes() {
    }
}
