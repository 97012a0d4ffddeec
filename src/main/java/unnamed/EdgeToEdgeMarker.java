package unnamed;

/** Tags the hidden helper view that keeps the window edge-to-edge. */
public interface EdgeToEdgeMarker {
}
