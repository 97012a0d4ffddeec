package unnamed;

/** A snapshot of the state objects (Compose's Snapshot): apply observers get it with the changed set. */
public class oh3 {

    /** The read observer of this snapshot (none in the stand-in). */
    public kotlin.jvm.functions.Function1 e() {
        return null;
    }
}
