package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A find: one scanned card kept in the session (serialized as dev.jalrovex.app.data.SessionFind).
 * Every find is an ItemViewModel; this base holds the state under the names the session storage
 * reads, and the same values under the names other callers read (at = atEpochMs = scannedAt,
 * ord = order, verdict = card = identification = matchState, rowId = captureId, and so on).
 */
public abstract class Find {
    public static final ItemViewModelCompanion Companion = new ItemViewModelCompanion();

    public final String id;
    /** When it was scanned, epoch milliseconds. */
    public final long atEpochMs;
    /** Its place in the session list. */
    public final long order;
    /** ACCEPTED by the scanner, AMBIGUOUS (in the review queue) or RESOLVED later. */
    public final SerialCard card;
    public final Printing printing;
    /** FindCandidate rows: the printings the scanner weighed, best first. */
    public final List candidates;
    public final boolean verified;
    public final boolean settled;
    public final boolean flipped;
    /** What the scanner first read, once the printing was changed; null while unchanged. */
    public final ScannedAs scannedAs;
    /** What settled the printing after the scanner, or null. */
    public final SerialScan resolvedBy;
    /** The id of its photograph in the captures table, or null. */
    public final Long captureId;
    public final String reason;
    /** The finish chosen for it, or null while the finish is assumed. */
    public final StoredFinish finish;

    public final long at;
    public final long scannedAt;
    public final long ord;
    public final SerialCard verdict;
    public final SerialCard identification;
    public final SerialCard matchState;
    public final SerialCard scannedImage;
    public final Long rowId;
    public final Long photoPath;
    public final ScannedAs scanned;
    public final ScannedAs scannerRead;
    public final SerialScan source;
    public final SerialScan sort;
    public final SerialScan tieBreak;
    public final StoredFinish chosenFinish;
    public final StoredFinish storedFinish;
    public final StoredFinish detectedFinish;
    /** The id under the names the review pager and the Scans rows read. */
    public final String name;
    public final String title;
    /** The verdict under the name the review pager reads. */
    public final SerialCard status;
    /** The photograph id under the name the scanner reads (photographs of priced finds are kept). */
    public final Long groupId;
    /** The photograph id under the name the thumbnails key their loaded image by (TextHelpersKt). */
    public final Long key;
    /** The label a thumbnail shows while it has no picture (TextHelpersKt.iconLabelRow). */
    public final FindLabel label;
    /** The id and the printing under their minified names (ComposableBodies). */
    public final String a;
    public final Printing e;

    protected Find(String id, long atEpochMs, long order, SerialCard card, Printing printing, List candidates,
                   boolean verified, boolean settled, boolean flipped, ScannedAs scannedAs, SerialScan resolvedBy,
                   Long captureId, String reason, StoredFinish finish) {
        id.getClass();
        card.getClass();
        printing.getClass();
        this.id = id;
        this.atEpochMs = atEpochMs;
        this.order = order;
        this.card = card;
        this.printing = printing;
        this.candidates = candidates == null ? EmptyListHolder.INSTANCE : candidates;
        this.verified = verified;
        this.settled = settled;
        this.flipped = flipped;
        this.scannedAs = scannedAs;
        this.resolvedBy = resolvedBy;
        this.captureId = captureId;
        this.reason = reason == null ? "" : reason;
        this.finish = finish;
        this.at = atEpochMs;
        this.scannedAt = atEpochMs;
        this.ord = order;
        this.verdict = card;
        this.identification = card;
        this.matchState = card;
        this.scannedImage = card;
        this.rowId = captureId;
        this.photoPath = captureId;
        this.scanned = scannedAs;
        this.scannerRead = scannedAs;
        this.source = resolvedBy;
        this.sort = resolvedBy;
        this.tieBreak = resolvedBy;
        this.chosenFinish = finish;
        this.storedFinish = finish;
        this.detectedFinish = finish;
        this.name = id;
        this.title = id;
        this.status = card;
        this.groupId = captureId;
        this.key = captureId;
        this.label = new FindLabel(printing);
        this.a = id;
        this.e = printing;
    }

    /** Still waiting in the review queue: the scanner could not decide between printings. */
    public final boolean needsReview() {
        return this.card == SerialCard.AMBIGUOUS;
    }

    /** Stands for a group of printings: still in review with more than one candidate (the price card shows their range). */
    public final boolean isGroup() {
        return needsReview() && candidates.size() > 1;
    }

    /** The same test under its minified name (ComposableBodies: an ambiguous find's subtitle). */
    public final boolean c() {
        return needsReview();
    }

    /** The same test under the name the Scans list uses. */
    public final boolean isUnresolved() {
        return needsReview();
    }

    /** Still open in the review queue (counted as "still open" in the review summary). */
    public final boolean isMarked() {
        return needsReview();
    }

    /** Settled: a tap opens its page rather than the review queue. */
    public final boolean isReady() {
        return !needsReview();
    }

    /** Settled, under the name the row tap router (SwitchInvoker) uses: open its page, else review it. */
    public final boolean isSelected() {
        return isReady();
    }

    /** Its price in currency code; the catalogue prices in euros only, other codes have none. */
    public final PriceQuote priceIn(String code) {
        return code == null || "EUR".equalsIgnoreCase(code) ? price() : new PriceQuote(null, false);
    }

    /** The finish it is priced as, for the price lookup: AUTO while the finish is assumed. */
    public final FinishMode finishMode() {
        StoredFinish chosen = this.finish;
        if (chosen == StoredFinish.FOIL) {
            return FinishMode.FOIL;
        }
        return chosen == StoredFinish.NONFOIL ? FinishMode.NONFOIL : FinishMode.AUTO;
    }

    /** Its price in euro cents for the finish it is priced as (see PriceResolver). */
    public final PriceQuote price() {
        return PriceResolver.resolve(this.printing, finishMode());
    }

    /**
     * Its price when an unmarked copy is assumed to be assumed (the "Assume this finish"
     * setting); a chosen finish wins over the assumption.
     */
    public final PriceQuote price(FinishType assumed) {
        FinishMode mode = finishMode();
        if (mode == FinishMode.AUTO && assumed != null) {
            mode = assumed == FinishType.FOIL ? FinishMode.FOIL : assumed == FinishType.NONFOIL ? FinishMode.NONFOIL : FinishMode.AUTO;
        }
        return PriceResolver.resolve(this.printing, mode);
    }

    /**
     * Its price in finish (AUTO: the dearer finish, as while the finish is assumed), with the finish
     * the figure is for; a chosen finish wins over the one passed, as in price(FinishType).
     */
    public final Price priceFor(Callback finish) {
        StoredFinish chosen = this.finish;
        return FinishPrices.priceOf(this.printing, chosen == StoredFinish.FOIL || chosen == StoredFinish.NONFOIL ? chosen.finish : finish);
    }

    /** priceFor under its minified name (the remove sheet's subtitle). */
    public final Price d(Callback finish) {
        return priceFor(finish);
    }

    /** Whether the catalogue has a price for it. */
    public final boolean isPriced() {
        return price().cents != null;
    }

    /** The names of the required elements (bits set in required) that seen lacks. */
    public static List<String> missingNames(int seen, int required, SerialDescriptor descriptor) {
        List<String> names = new ArrayList<>();
        int missing = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missing & (1 << i)) != 0) {
                names.add(descriptor.getElementName(i));
            }
        }
        return names;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Find)) {
            return false;
        }
        Find that = (Find) other;
        return this.id.equals(that.id) && this.atEpochMs == that.atEpochMs && this.order == that.order
                && this.card == that.card && this.printing.equals(that.printing) && this.candidates.equals(that.candidates)
                && this.verified == that.verified && this.settled == that.settled && this.flipped == that.flipped
                && ep1.equal(this.scannedAs, that.scannedAs) && this.resolvedBy == that.resolvedBy
                && ep1.equal(this.captureId, that.captureId) && this.reason.equals(that.reason) && this.finish == that.finish;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Long.hashCode(this.atEpochMs);
        result = result * 31 + Long.hashCode(this.order);
        result = result * 31 + this.card.hashCode();
        result = result * 31 + this.printing.hashCode();
        result = result * 31 + this.candidates.hashCode();
        result = result * 31 + Boolean.hashCode(this.verified);
        result = result * 31 + Boolean.hashCode(this.settled);
        result = result * 31 + Boolean.hashCode(this.flipped);
        result = result * 31 + (this.scannedAs == null ? 0 : this.scannedAs.hashCode());
        result = result * 31 + (this.resolvedBy == null ? 0 : this.resolvedBy.hashCode());
        result = result * 31 + (this.captureId == null ? 0 : this.captureId.hashCode());
        result = result * 31 + this.reason.hashCode();
        return result * 31 + (this.finish == null ? 0 : this.finish.hashCode());
    }

    @Override
    public String toString() {
        return "SessionFind(id=" + this.id + ", atEpochMs=" + this.atEpochMs + ", order=" + this.order + ", verdict=" + this.card
                + ", printing=" + this.printing.cacheKey() + ", candidates=" + this.candidates.size() + ", verified=" + this.verified
                + ", settled=" + this.settled + ", flipped=" + this.flipped + ", scannedAs=" + this.scannedAs
                + ", resolvedBy=" + this.resolvedBy + ", captureId=" + this.captureId + ", reason=" + this.reason
                + ", finish=" + this.finish + ")";
    }
}
