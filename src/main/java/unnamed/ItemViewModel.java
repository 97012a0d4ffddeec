package unnamed;

import java.util.List;

/**
 * A find as the scanner, the session storage and the screens use it (see Find for the fields).
 * Values are immutable: an edit is a copy (copyWith) that the storage saves in place of the old.
 */
public final class ItemViewModel extends Find {
    /** Serializers of the non-primitive elements, by element index (see SessionFindSerializer). */
    public static final LazyValue[] SERIALIZERS = {
            null, null, null,
            new LazyValue(() -> SerialCard.Companion.serializer()),
            null,
            new LazyValue(() -> BuiltinSerializers.list(FindCandidateSerializer.INSTANCE)),
            null, null, null, null,
            new LazyValue(() -> SerialScan.Companion.serializer()),
            null, null,
            new LazyValue(() -> StoredFinish.Companion.serializer())};

    /** Elements 0 to 8 must be present in a stored find. */
    private static final int REQUIRED = 511;

    public ItemViewModel(String id, long atEpochMs, long order, SerialCard card, Printing printing, List candidates,
                         boolean verified, boolean settled, boolean flipped, ScannedAs scannedAs, SerialScan resolvedBy,
                         Long captureId, String reason, StoredFinish finish) {
        super(id, atEpochMs, order, card, printing, candidates, verified, settled, flipped, scannedAs, resolvedBy, captureId, reason, finish);
    }

    /**
     * Deserialization: bit i of seen tells that element i was read. Missing required elements
     * throw; missing optional ones take their defaults (null, and "" for reason).
     */
    public ItemViewModel(int seen, String id, long atEpochMs, long order, SerialCard card, Printing printing, List candidates,
                         boolean verified, boolean settled, boolean flipped, ScannedAs scannedAs, SerialScan resolvedBy,
                         Long captureId, String reason, StoredFinish finish) {
        super(requireSeen(seen, id), atEpochMs, order, card, printing, candidates, verified, settled, flipped,
                (seen & 512) == 0 ? null : scannedAs, (seen & 1024) == 0 ? null : resolvedBy,
                (seen & 2048) == 0 ? null : captureId, (seen & 4096) == 0 ? "" : reason, (seen & 8192) == 0 ? null : finish);
    }

    private static String requireSeen(int seen, String id) {
        if ((seen & REQUIRED) != REQUIRED) {
            throw new kotlinx.serialization.MissingFieldException(
                    missingNames(seen, REQUIRED, SessionFindSerializer.INSTANCE.getDescriptor()), "dev.jalrovex.app.data.SessionFind");
        }
        return id;
    }

    /**
     * A copy of item with some values replaced. Bit i of keep set means element i keeps item's
     * value, clear means it takes the argument (null included); only the elements given here
     * (verdict 3, printing 4, candidates 5, scannedAs 9, resolvedBy 10, captureId 11, reason 12,
     * finish 13) can change.
     */
    public static ItemViewModel copyWith(ItemViewModel item, SerialCard card, Printing printing, List candidates, ScannedAs scannedAs,
                                         SerialScan resolvedBy, Long captureId, String reason, StoredFinish finish, int keep) {
        return new ItemViewModel(item.id, item.atEpochMs, item.order,
                (keep & 8) != 0 ? item.card : card,
                (keep & 16) != 0 ? item.printing : printing,
                (keep & 32) != 0 ? item.candidates : candidates,
                item.verified, item.settled, item.flipped,
                (keep & 512) != 0 ? item.scannedAs : scannedAs,
                (keep & 1024) != 0 ? item.resolvedBy : resolvedBy,
                (keep & 2048) != 0 ? item.captureId : captureId,
                (keep & 4096) != 0 ? item.reason : reason,
                (keep & 8192) != 0 ? item.finish : finish);
    }

    /** copyWith under the name the export code uses. */
    public static ItemViewModel copyDefault(ItemViewModel item, SerialCard card, Printing printing, List candidates, ScannedAs scannedAs,
                                            SerialScan resolvedBy, Long captureId, String reason, StoredFinish finish, int keep) {
        return copyWith(item, card, printing, candidates, scannedAs, resolvedBy, captureId, reason, finish, keep);
    }

    /** How the export sees this find: an ambiguous verdict is unresolved; an AUTO finish is unmarked (null). */
    public final ExportRow toRow() {
        return new ExportRow(id, printing, printingStatus(), finish == StoredFinish.FOIL ? Boolean.TRUE
                : finish == StoredFinish.NONFOIL ? Boolean.FALSE : null, java.time.Instant.ofEpochMilli(atEpochMs));
    }

    /** How the collection statistics see this find (resolvedBy by its stored name: user, price, collector, symbol). */
    public final ScannedCard toScannedCard() {
        return new ScannedCard(printing, finish == StoredFinish.FOIL ? FinishMode.FOIL : finish == StoredFinish.NONFOIL ? FinishMode.NONFOIL : null,
                printingStatus(), resolvedBy == null ? null : resolvedBy.name().toLowerCase(java.util.Locale.ROOT),
                java.time.Instant.ofEpochMilli(atEpochMs));
    }

    private PrintingStatus printingStatus() {
        return card == SerialCard.ACCEPTED ? PrintingStatus.ACCEPTED : card == SerialCard.RESOLVED ? PrintingStatus.RESOLVED : PrintingStatus.UNRESOLVED;
    }

    /**
     * This find with printing chosen by the user: RESOLVED, resolved by USER, and the scanner's
     * own reading kept as scannedAs (the first one, when it was changed before).
     */
    public ItemViewModel chosen(Printing printing) {
        ScannedAs reading = this.scannedAs != null ? this.scannedAs : new ScannedAs(this.printing, this.card);
        return copyWith(this, SerialCard.RESOLVED, printing, null, reading, SerialScan.USER, null, null, null, 14823);
    }

    /** This find priced as finish (FOIL or NONFOIL; AUTO or null goes back to the assumed one). */
    public ItemViewModel pricedAs(StoredFinish finish) {
        return copyWith(this, null, null, null, null, null, null, null, finish == StoredFinish.AUTO ? null : finish, 8191);
    }

    /**
     * "Not this card": this find back in the review queue with the scanner's reading. The
     * printing goes back to what the scanner read, the verdict to AMBIGUOUS, and the choice
     * (resolvedBy, scannedAs) is dropped.
     */
    public ItemViewModel backToReview() {
        Printing reading = this.scannedAs != null ? this.scannedAs.printing : this.printing;
        return copyWith(this, SerialCard.AMBIGUOUS, reading, null, null, null, null, null, null, 14823);
    }
}
