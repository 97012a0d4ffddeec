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

    /** As a draw context's transform: moves the drawing by (dx, dy). */
    public void translate(float dx, float dy) {
        ((TransportRuntime) runtime).getTertiaryConfig().canvas.translate(dx, dy);
    }

    /** As a draw context's transform: scales the drawing about pivot (packed x, y). */
    public void scale(float sx, float sy, long pivot) {
        ((TransportRuntime) runtime).getTertiaryConfig().canvas.scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** As a draw context's transform: rotates the drawing by degrees about pivot (packed x, y). */
    public void rotate(long pivot, float degrees) {
        ((TransportRuntime) runtime).getTertiaryConfig().canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
