package unnamed;

/** Where a loaded image came from (Coil's DataSource): memory cache, memory, disk or network. */
public enum FetchSource {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
