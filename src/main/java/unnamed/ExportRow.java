package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One find as the export sees it. foil is null when the copy is not marked either way; such a copy
 * goes out as the export options say (see ExportRules.isFoil).
 */
public final class ExportRow {
    public final String id;

    public final Printing printing;

    public final PrintingStatus status;

    public final Boolean foil;

    public final Instant scannedAt;

    public ExportRow(String id, Printing printing, PrintingStatus status, Boolean foil, Instant scannedAt) {
        this.id = id;
        this.printing = printing;
        this.status = status;
        this.foil = foil;
        this.scannedAt = scannedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportRow)) {
            return false;
        }
        ExportRow row = (ExportRow) other;
        return id.equals(row.id) && printing.equals(row.printing) && status == row.status && Objects.equals(foil, row.foil)
                && scannedAt.equals(row.scannedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, printing, status, foil, scannedAt);
    }

    @Override
    public String toString() {
        return "ExportRow(id=" + id + ", printing=" + printing + ", status=" + status + ", foil=" + foil + ", scannedAt=" + scannedAt + ")";
    }
}
