package unnamed;

/** The limits and settings of the external storage component. */
public interface StorageConfig {
}
