package unnamed;

/** Turns a value into bytes. */
public interface ByteConverter {
    byte[] apply(Object value);
}
