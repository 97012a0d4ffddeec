package unnamed;

/**
 * What a rebuild of a damaged session database kept: the reason it ran, the name the damaged
 * file was moved to (null when there was no file), and the finds and pictures carried over.
 */
public final class RecoveryReport {
    public final String reason;
    public final String oldFile;
    public final int finds;
    public final int pictures;

    public RecoveryReport(String reason, String oldFile, int finds, int pictures) {
        this.reason = reason;
        this.oldFile = oldFile;
        this.finds = finds;
        this.pictures = pictures;
    }

    @Override
    public String toString() {
        return "RecoveryReport(reason=" + this.reason + ", oldFile=" + this.oldFile + ", finds=" + this.finds + ", pictures=" + this.pictures + ")";
    }
}
