package unnamed;

/** Options being built up (CameraX's MutableOptionsBundle). */
public class MutableOptions extends Token {
    /** A mutable copy of the options of a built config. */
    public static MutableOptions from(OptionBundle source) {
        MutableOptions copy = new MutableOptions();
        copy.putAll(source);
        return copy;
    }
}
