package unnamed;

/** descriptors.bin is installed and verified (size and SHA-256). */
public final class ReadyState extends DownloadStatus {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
