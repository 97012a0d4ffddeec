package unnamed;

/** Bytes read by index (protobuf-lite's ByteString as LayoutUtils.escapeBytes reads it). */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
