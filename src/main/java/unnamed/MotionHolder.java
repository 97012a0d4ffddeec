package unnamed;

/** A value with a label and a kind tag (the card-back check keeps its match and the method that found it). */
public class MotionHolder {
    public final Object value;
    public final Object label;
    public final byte kind;

    public MotionHolder(Object value, Object label, byte kind) {
        this.value = value;
        this.label = label;
        this.kind = kind;
    }
}
