package unnamed;

/** The empty-slot marker's class under another name its callers use (see EmptyMarker). */
public class ComposeSupport extends xt5 {
    protected ComposeSupport() {
    }
}
