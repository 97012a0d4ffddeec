package unnamed;

/** A find as the scan-details screen reads it: the printing it names, its photograph's capture id (or null) and when it was scanned. */
public final class NodeCursor {
    public final Printing printing;
    public final Long imageId;
    public final long scannedAt;

    public NodeCursor(Printing printing, Long imageId, long scannedAt) {
        this.printing = printing;
        this.imageId = imageId;
        this.scannedAt = scannedAt;
    }

    public NodeCursor(Find find) {
        this(find.printing, find.captureId, find.atEpochMs);
    }
}
