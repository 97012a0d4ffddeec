package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One find as the collection statistics see it. finish is null when the copy is not marked;
 * resolvedBy names what settled a RESOLVED printing ("user", "price", "collector", "symbol").
 */
public final class ScannedCard {
    public final Printing printing;

    public final FinishMode finish;

    public final PrintingStatus status;

    /** What settled the printing, read by the statistics for RESOLVED finds; may be null. */
    public final String mismatch;

    public final Instant scannedAt;

    public ScannedCard(Printing printing, FinishMode finish, PrintingStatus status, String resolvedBy, Instant scannedAt) {
        this.printing = printing;
        this.finish = finish;
        this.status = status;
        this.mismatch = resolvedBy;
        this.scannedAt = scannedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScannedCard)) {
            return false;
        }
        ScannedCard card = (ScannedCard) other;
        return printing.equals(card.printing) && finish == card.finish && status == card.status
                && Objects.equals(mismatch, card.mismatch) && scannedAt.equals(card.scannedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(printing, finish, status, mismatch, scannedAt);
    }

    @Override
    public String toString() {
        return "ScannedCard(printing=" + printing + ", finish=" + finish + ", status=" + status + ", resolvedBy=" + mismatch + ", scannedAt=" + scannedAt + ")";
    }
}
