package unnamed;

/** The value a composer's slot holds before anything was remembered in it. */
public class EmptyMarker extends ComposeMarkers {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker EMPTY = INSTANCE;
    public static final EmptyMarker Marker = INSTANCE;
    public static final EmptyMarker VALUE = INSTANCE;

    protected EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
