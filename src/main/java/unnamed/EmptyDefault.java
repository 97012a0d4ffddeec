package unnamed;

/** The empty value a composition local gives when nothing provides one. */
public final class EmptyDefault {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    private EmptyDefault() {
    }

    @Override
    public String toString() {
        return "EmptyDefault";
    }
}
