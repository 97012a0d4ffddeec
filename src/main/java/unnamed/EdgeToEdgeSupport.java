package unnamed;

/** The edge-to-edge handler, chosen once per process by API level. */
public final class EdgeToEdgeSupport {
    public static EdgeToEdgeHandler impl;

    private EdgeToEdgeSupport() {
    }
}
