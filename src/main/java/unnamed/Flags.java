package unnamed;

/**
 * Why a read stayed ambiguous: NONE, SHARED_ARTWORK (printings that share one artwork and
 * nothing printed told them apart) or RIVAL_ARTWORK (different artworks scored too close).
 */
public class Flags {
    public static final Flags NONE = new ResultFlags("NONE", 0);
    public static final Flags SHARED_ARTWORK = new ResultFlags("SHARED_ARTWORK", 1);
    public static final Flags RIVAL_ARTWORK = new ResultFlags("RIVAL_ARTWORK", 2);

    public final String name;
    public final int ordinal;

    Flags(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static Flags[] values() {
        return new Flags[]{NONE, SHARED_ARTWORK, RIVAL_ARTWORK};
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
