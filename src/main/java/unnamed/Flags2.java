package unnamed;

/** The name the candidate ranking gives {@link Flags}; its constants are the same objects. */
public final class Flags2 extends ResultFlags {
    private Flags2() {
        super("", -1);
    }
}
