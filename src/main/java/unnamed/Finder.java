package unnamed;

/** Finds where a value is kept in a composition. */
public final class Finder {
    public final CompositionRef composition;

    public Finder(CompositionRef composition) {
        this.composition = composition;
    }
}
