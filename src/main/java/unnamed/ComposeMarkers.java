package unnamed;

/** The empty-slot marker's class under another name its callers use (see EmptyMarker). */
public class ComposeMarkers extends ComposeSupport {
    protected ComposeMarkers() {
    }
}
