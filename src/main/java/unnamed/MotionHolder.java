package unnamed;

/** A value with a label and a kind tag (the card-back check keeps its match and the method that found it). */
public class MotionHolder {
    public final Object value;
    public final Object label;
    public final byte kind;
    /** Where the held value writes to (the value itself, read under this name). */
    public final Object writer;
    /** The held value as a draw context's transform reads it (the same value). */
    public final Object runtime;

    public MotionHolder(Object value, Object label, byte kind) {
        this.value = value;
        this.label = label;
        this.kind = kind;
        this.writer = value;
        this.runtime = value;
    }
}
