package unnamed;

/**
 * A model or index file that cannot be used: missing, of the wrong size, failing its SHA-256
 * check, or disagreeing with meta.json. Each constructor words one of those cases.
 */
public class ModelException extends Exception {
    /** A required file is missing. */
    public ModelException(String name) {
        super(name + " is missing");
    }

    /** A message worded by the caller; kind is kept for the caller's own grouping. */
    public ModelException(String message, int kind) {
        super(message);
    }

    /** A file whose size is not the one recorded for it. */
    public ModelException(String name, long expected, long actual) {
        super(name + " is " + actual + " bytes; expected " + expected);
    }

    /** A per-group file whose size does not divide into groups records of perGroup bytes. */
    public ModelException(long size, String name, int groups, int perGroup) {
        super(name + " is " + size + " bytes; " + groups + " groups of " + perGroup + " bytes need "
                + (long) groups * perGroup);
    }
}
