package unnamed;

/** The catalogue store's name for ModelException (Anchor.kt's meta.json and file checks). */
public class IndexException extends ModelException {
    public IndexException(String name) {
        super(name);
    }

    public IndexException(String message, int kind) {
        super(message, kind);
    }

    public IndexException(String name, long expected, long actual) {
        super(name, expected, actual);
    }

    public IndexException(long size, String name, int groups, int perGroup) {
        super(size, name, groups, perGroup);
    }
}
