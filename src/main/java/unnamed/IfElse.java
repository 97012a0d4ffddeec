package unnamed;

/** Data-class hash steps. */
public final class IfElse {
    private IfElse() {
    }

    /** (hash + the text's hash) * multiplier. */
    public static int addHash(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
