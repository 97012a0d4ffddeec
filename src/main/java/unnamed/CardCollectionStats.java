/*
 * Summarises a list of scanned card entries in one constructor pass, leaving every result in a
 * final field. Each entry's price is resolved once into quotes, which stay index-aligned with
 * entries. The value totals, the rarity and set breakdowns, the histogram and the priced-entry
 * list all read those quotes. Status, finish and duplicate counts come from the entry itself. Scan
 * timestamps are grouped into sessions, split wherever a pause is long. Rarity, set and duplicate
 * maps are LinkedHashMaps holding immutable records, so each entry replaces its record with one
 * whose count and total are raised.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class CardCollectionStats {

    /**
     * Lower edges of the histogram buckets, in ascending order. The bucket lookup below scans from
     * the end and stops at the first bound not above the price, so it depends on this ordering.
     */
    public static final List PRICE_BUCKETS = b90.i(new Integer[]{0, 100, 500, 2000, 10000});

    /**
     * Handed to the StatsOrdering that is used for rarityBreakdown.
     */
    public static final List RARITY_ORDER = b90.i(new String[]{"mythic", "rare", "uncommon", "common", "special"});

    public final int totalCount;

    public final int distinctPrintingCount;

    public final int distinctCardCount;

    public final ValueStats valueStats;

    public final StatusCounts categoryCounts;

    public final FinishCounts finishCounts;

    public final List rarityBreakdown;

    public final List setSummaries;

    public final List highValueEntries;

    public final List duplicateEntries;

    public final ArrayList priceHistogram;

    public final SessionTiming timeSpan;

    public CardCollectionStats(ArrayList entries, FinishMode defaultFinish) {
        this.totalCount = entries.size();
        int size = entries.size();
        // Each key joins set code and collector number with "|", so entries of the same printing
        // give the same key. Case is kept here, while setStats below lowercases its set code.
        ArrayList printingKeys = new ArrayList<>(b90.d(entries, 10));
        for (int i = 0; i < size; i++) {
            Printing printing = ((ScannedCard) entries.get(i)).printing;
            printingKeys.add(printing.setCode + "|" + printing.collectorNumber);
        }
        this.distinctPrintingCount = a90.e0(printingKeys).size();
        ArrayList cardNames = new ArrayList<>(b90.d(entries, 10));
        for (int i = 0; i < size; i++) {
            cardNames.add(((ScannedCard) entries.get(i)).printing.name);
        }
        this.distinctCardCount = a90.e0(cardNames).size();
        // Quotes are added in entry order, so quotes.get(i) belongs to entries.get(i). The
        // unresolved sum, the breakdown loop and the histogram all rely on this alignment.
        ArrayList quotes = new ArrayList<>(b90.d(entries, 10));
        for (int i = 0; i < size; i++) {
            ScannedCard card = (ScannedCard) entries.get(i);
            FinishMode finish = card.finish;
            // The default finish is used only for pricing. finishCounts reads card.finish
            // directly, so an entry with a null finish counts as neither FOIL nor NONFOIL.
            if (finish == null) {
                finish = defaultFinish;
            }
            quotes.add(PriceResolver.resolve(card.printing, finish));
        }
        // Only non-null cents are kept, so the priced count excludes entries without a price, and
        // the unpriced count is entries minus priced.
        ArrayList knownPrices = new ArrayList<>();
        int quoteCount = quotes.size();
        for (int i = 0; i < quoteCount; i++) {
            Integer cents = ((PriceQuote) quotes.get(i)).cents;
            if (cents != null) {
                knownPrices.add(cents);
            }
        }
        List allPrices = a90.R(knownPrices);
        int unresolvedSum = 0;
        for (int i = 0; i < size; i++) {
            // Prices of UNRESOLVED entries are summed here, with a missing price counting as 0. A
            // priced UNRESOLVED entry is also included in pricedSum.
            if (((ScannedCard) entries.get(i)).status == PrintingStatus.UNRESOLVED) {
                Integer cents = ((PriceQuote) quotes.get(i)).cents;
                unresolvedSum += cents != null ? cents.intValue() : 0;
            }
        }
        int pricedSum = 0;
        Iterator priceIterator = allPrices.iterator();
        while (priceIterator.hasNext()) {
            pricedSum += ((Number) priceIterator.next()).intValue();
        }
        // Takes index (size - 1) / 2: index 1 for four prices, index 2 for five, and null when
        // nothing was priced.
        Integer medianPrice = allPrices.isEmpty() ? null : (Integer) allPrices.get((allPrices.size() - 1) / 2);
        this.valueStats = new ValueStats(pricedSum, unresolvedSum, allPrices.size(), entries.size() - allPrices.size(), medianPrice);
        int matchedCount = 0;
        int otherMismatchCount = 0;
        int priceMismatchCount = 0;
        int printMismatchCount = 0;
        int skippedCount = 0;
        for (int i = 0; i < size; i++) {
            ScannedCard card = (ScannedCard) entries.get(i);
            // Ordinal 0 counts as matched and 2 as skipped. Ordinal 1 is split by the mismatch
            // string: "price", then "collector" or "symbol", and anything else, including null,
            // goes to the other count.
            switch (card.status.ordinal()) {
                case 0: {
                    matchedCount++;
                    break;
                }
                case 1: {
                    String mismatch = card.mismatch;
                    if ("price".equals(mismatch)) {
                        priceMismatchCount++;
                    } else if ("collector".equals(mismatch) || "symbol".equals(mismatch)) {
                        printMismatchCount++;
                    } else {
                        otherMismatchCount++;
                    }
                    break;
                }
                case 2: {
                    skippedCount++;
                    break;
                }
                default: {
                    zy0.m();
                    throw null;
                }
            }
        }
        this.categoryCounts = new StatusCounts(matchedCount, otherMismatchCount, priceMismatchCount, printMismatchCount, skippedCount);
        int foilCount = 0;
        for (int i = 0; i < size; i++) {
            // The count rises only for FOIL entries. The branch after it runs only if the count
            // wraps past Integer.MAX_VALUE; the NONFOIL loop below works the same way.
            if (((ScannedCard) entries.get(i)).finish == FinishMode.FOIL && ++foilCount < 0) {
                b90.m();
                throw null;
            }
        }
        int nonfoilCount = 0;
        for (int i = 0; i < size; i++) {
            if (((ScannedCard) entries.get(i)).finish == FinishMode.NONFOIL && ++nonfoilCount < 0) {
                b90.m();
                throw null;
            }
        }
        int autoFoilCount = 0;
        for (int i = 0; i < size; i++) {
            ScannedCard card = (ScannedCard) entries.get(i);
            FinishMode finish = card.finish;
            // Entries with an explicit finish other than AUTO are skipped, and a null finish is
            // treated like AUTO. A counted entry also needs a foil printing with a non-null
            // priceEur.
            if (finish != null && finish != FinishMode.AUTO) {
                continue;
            }
            Printing printing = card.printing;
            if (printing.foil && printing.priceEur != null && ++autoFoilCount < 0) {
                b90.m();
                throw null;
            }
        }
        this.finishCounts = new FinishCounts(foilCount, nonfoilCount, autoFoilCount);
        LinkedHashMap rarityStats = new LinkedHashMap<>();
        LinkedHashMap setStats = new LinkedHashMap<>();
        LinkedHashMap duplicateGroups = new LinkedHashMap<>();
        List priceBuckets = CardCollectionStats.PRICE_BUCKETS;
        ArrayList initialBuckets = new ArrayList<>(b90.d(priceBuckets, 10));
        Iterator bucketIterator = priceBuckets.iterator();
        int bucketPosition = 0;
        while (bucketIterator.hasNext()) {
            Object bound = bucketIterator.next();
            int nextPosition = bucketPosition + 1;
            // bucketPosition starts at 0 and only grows, so this branch runs only on wraparound.
            if (bucketPosition < 0) {
                b90.n();
                throw null;
            }
            int lowerBound = ((Number) bound).intValue();
            // Each bucket reaches up to the next bound; the last one is open-ended
            Integer upperBound = nextPosition < priceBuckets.size() ? (Integer) priceBuckets.get(nextPosition) : null;
            initialBuckets.add(new PriceBucket(lowerBound, upperBound, 0, 0));
            bucketPosition = nextPosition;
        }
        ArrayList histogram = new ArrayList<>(initialBuckets);
        ArrayList valueEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ScannedCard card = (ScannedCard) entries.get(i);
            Printing printing = card.printing;
            PriceQuote quote = (PriceQuote) quotes.get(i);
            Integer cents = quote.cents;
            // A missing price adds 0 to the rarity and set totals, but the entry still raises
            // their counts.
            int intPrice = cents != null ? cents : 0;
            // Lowercasing with Locale.ROOT merges "Rare" and "rare" into one key.
            String rarity = printing.rarity.toLowerCase(Locale.ROOT);
            RarityStats rarityEntry = (RarityStats) rarityStats.get(rarity);
            if (rarityEntry == null) {
                rarityEntry = new RarityStats(rarity, 0, 0);
            }
            rarityStats.put(rarity, new RarityStats(rarityEntry.rarity, rarityEntry.count + 1, rarityEntry.total + intPrice));
            String setCode = printing.setCode.toLowerCase(Locale.ROOT);
            SetStats setEntry = (SetStats) setStats.get(setCode);
            if (setEntry == null) {
                // The set name is taken from the first entry seen with that code.
                setEntry = new SetStats(setCode, printing.setName, 0, 0);
            }
            setStats.put(setCode, new SetStats(setEntry.code, setEntry.name, setEntry.count + 1, setEntry.total + intPrice));
            // Unlike the set key, this key keeps the original case of the set code.
            String printingKey = CoreUtils.concat(printing.setCode, "|", printing.collectorNumber);
            DuplicateGroup group = (DuplicateGroup) duplicateGroups.get(printingKey);
            if (group == null) {
                group = new DuplicateGroup(printing, 0);
            }
            duplicateGroups.put(printingKey, new DuplicateGroup(group.printing, group.count + 1));
            // Only entries with a price enter the histogram and valueEntries.
            if (cents != null) {
                // Highest bucket whose lower bound the price reaches
                ListIterator boundIterator = priceBuckets.listIterator(priceBuckets.size());
                int bucketIndex;
                while (true) {
                    if (!boundIterator.hasPrevious()) {
                        bucketIndex = -1;
                        break;
                    }
                    int lowerBound = ((Number) boundIterator.previous()).intValue();
                    if (cents.intValue() >= lowerBound) {
                        // Trace for 250: the bounds 10000, 2000 and 500 fail and 100 passes. After
                        // previous() returns the element at index 1, nextIndex() is 1, so the
                        // price lands in bucket 1.
                        bucketIndex = boundIterator.nextIndex();
                        break;
                    }
                }
                // A price below the first bound, for example a negative one, finds no bucket and
                // is put in bucket 0.
                if (bucketIndex < 0) {
                    bucketIndex = 0;
                }
                PriceBucket bucket = (PriceBucket) histogram.get(bucketIndex);
                histogram.set(bucketIndex, new PriceBucket(bucket.min, bucket.max, bucket.count + 1, bucket.total + cents.intValue()));
                // Records whether the quote was estimated and whether the entry was UNRESOLVED.
                valueEntries.add(new PricedEntry(printing, cents.intValue(), quote.estimated, card.status == PrintingStatus.UNRESOLVED));
            }
        }
        StatsOrdering byRarity = new StatsOrdering(RARITY_ORDER, (byte) 0);
        this.rarityBreakdown = a90.S(rarityStats.values(), new StatsOrdering(byRarity, (byte) 1));
        StatsOrdering bySet = new StatsOrdering(new EntryOrdering((byte) 13), (byte) 4);
        this.setSummaries = a90.S(setStats.values(), new StatsOrdering(bySet, (byte) 2));
        this.highValueEntries = a90.T(a90.S(valueEntries, new EntryOrdering((byte) 14)), 5);
        ArrayList repeatedGroups = new ArrayList<>();
        for (Object value : duplicateGroups.values()) {
            // Only printings scanned more than once are kept as duplicates.
            if (((DuplicateGroup) value).count > 1) {
                repeatedGroups.add(value);
            }
        }
        this.duplicateEntries = a90.T(a90.S(repeatedGroups, new StatsOrdering(new EntryOrdering((byte) 15), (byte) 3)), 5);
        this.priceHistogram = histogram;
        ArrayList timestamps = new ArrayList<>(b90.d(entries, 10));
        for (int i = 0; i < size; i++) {
            timestamps.add(((ScannedCard) entries.get(i)).scannedAt);
        }
        List sortedTimes = a90.R(timestamps);
        SessionTiming timing;
        if (sortedTimes.isEmpty()) {
            // With no timestamps, the first and last times are null, the session count and active
            // seconds are zero, and both rates are null.
            timing = new SessionTiming(null, null, 0, 0.0, null, null);
        } else {
            ArrayList activeGaps = new ArrayList<>();
            int sessionCount = 1;
            // Example: gaps of 60, 3940 and 30 give 2 sessions, active gaps [60, 30] and 90 active
            // seconds. Gaps over the threshold are excluded from active time.
            for (int k = 1; k < sortedTimes.size(); k++) {
                double gap = TimeUtils.secondsBetween((Instant) sortedTimes.get(k - 1), (Instant) sortedTimes.get(k));
                // A pause longer than 1800 seconds starts a new session
                if (gap > 1800.0) {
                    sessionCount++;
                } else {
                    activeGaps.add(Double.valueOf(gap));
                }
            }
            double activeSeconds = 0.0;
            for (int k = 0; k < activeGaps.size(); k++) {
                activeSeconds = ((Number) activeGaps.get(k)).doubleValue() + activeSeconds;
            }
            Double medianInterarrivalSeconds = activeGaps.isEmpty() ? null : (Double) a90.R(activeGaps).get((activeGaps.size() - 1) / 2);
            // Counts gaps, not scans: 2 gaps over 90 seconds give 2 / 1.5 = 1.33. The result is
            // null when active time is zero, for example with a single scan or only long pauses.
            Double cardsPerMinute = activeSeconds > 0.0 ? Double.valueOf(activeGaps.size() / (activeSeconds / 60.0)) : null;
            timing = new SessionTiming((Instant) a90.z(sortedTimes), (Instant) a90.H(sortedTimes), sessionCount, activeSeconds, medianInterarrivalSeconds, cardsPerMinute);
        }
        this.timeSpan = timing;
    }
}
