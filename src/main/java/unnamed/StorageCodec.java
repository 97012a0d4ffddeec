package unnamed;

/** Encodes and decodes the records the external storage component keeps. */
public interface StorageCodec {
}
