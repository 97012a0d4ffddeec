package unnamed;

/** The index of the records the external storage component keeps. */
public interface StorageIndex {
}
