package unnamed;

/** The catalogue is installed but descriptors.bin is not (or does not pass its checks). */
public final class MissingState extends DownloadStatus {
    public static final MissingState INSTANCE = new MissingState();

    private MissingState() {
    }

    @Override
    public String toString() {
        return "Missing";
    }
}
