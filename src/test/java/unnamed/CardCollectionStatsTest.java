/*
 * Builds CardCollectionStats from hand-made scanned cards and checks each figure it derives. These
 * are counts, value totals, status and finish tallies, rarity and set breakdowns, price buckets,
 * the dearest entries, duplicates and sitting timing. Prices are integers, and a card is valued by
 * its own finish when it has one, or else by the default finish given to the constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CardCollectionStatsTest {
    private static final Instant T0 = Instant.parse("2026-03-01T10:00:00Z");

    /**
     * The foil flag follows from foilPrice being non-null, and the set name and id are built from
     * set and number, so each set code gets its own set name.
     */
    private static Printing printing(String name, String set, String number, String rarity, Integer price, Integer foilPrice) {
        return new Printing(name, set, set.toUpperCase() + " set", number, rarity, "artist", "2020-01-01", "id-" + set + number, 0,
                foilPrice != null, "2015", false, "ill", price, foilPrice);
    }

    /**
     * Every time is an offset in seconds from one shared instant, and the sitting and gap figures
     * are computed from these times.
     */
    private static ScannedCard card(Printing printing, FinishMode finish, PrintingStatus status, String by, long seconds) {
        return new ScannedCard(printing, finish, status, by, T0.plusSeconds(seconds));
    }

    @Test
    public void countsWorthAndBreakdownsOfTheFinds() {
        Printing bolt = printing("Bolt", "abc", "12", "Common", 40, 300);
        Printing dragon = printing("Dragon", "xyz", "7", "Mythic", 2500, null);
        Printing elf = printing("Elf", "abc", "3", "uncommon", null, null);
        ArrayList finds = new ArrayList(Arrays.asList(
                card(bolt, FinishMode.NONFOIL, PrintingStatus.ACCEPTED, null, 0),
                card(bolt, null, PrintingStatus.RESOLVED, "price", 20),
                card(dragon, null, PrintingStatus.UNRESOLVED, null, 50),
                card(elf, FinishMode.FOIL, PrintingStatus.RESOLVED, "user", 60)));
        CardCollectionStats stats = new CardCollectionStats(finds, FinishMode.AUTO);

        assertEquals(4, stats.totalCount);
        // Bolt is found twice but is one printing and one card name, so four finds give three
        // distinct printings and three distinct cards.
        assertEquals(3, stats.distinctPrintingCount);
        assertEquals(3, stats.distinctCardCount);
        // Unmarked Bolt is valued as the dearer finish (foil 300); the Elf has no price.
        assertEquals(new ValueStats(40 + 300 + 2500, 2500, 3, 1, 300), stats.valueStats);
        assertEquals(new StatusCounts(1, 1, 1, 0, 1), stats.categoryCounts);
        assertEquals(new FinishCounts(1, 1, 1), stats.finishCounts);
        // Rarity keys come out lower-cased ("Common" becomes "common") and are listed mythic,
        // uncommon, common here. Common's 340 is Bolt's 40 plus 300, and the unpriced Elf counts
        // with value 0.
        assertEquals(Arrays.asList(new RarityStats("mythic", 1, 2500), new RarityStats("uncommon", 1, 0), new RarityStats("common", 2, 340)),
                stats.rarityBreakdown);
        assertEquals(Arrays.asList(new SetStats("abc", "ABC set", 3, 340), new SetStats("xyz", "XYZ set", 1, 2500)), stats.setSummaries);
        // The last bucket has a null upper bound. 40 lands in 0 to 100, 300 in 100 to 500 and 2500
        // in 2000 to 10000, while the unpriced Elf lands in no bucket.
        assertEquals(Arrays.asList(new PriceBucket(0, 100, 1, 40), new PriceBucket(100, 500, 1, 300), new PriceBucket(500, 2000, 0, 0),
                new PriceBucket(2000, 10000, 1, 2500), new PriceBucket(10000, null, 0, 0)), stats.priceHistogram);
        // Highest value first, and the two Bolt finds remain separate entries at 300 and 40.
        assertEquals(Arrays.asList(new PricedEntry(dragon, 2500, false, true), new PricedEntry(bolt, 300, true, false),
                new PricedEntry(bolt, 40, false, false)), stats.highValueEntries);
        assertEquals(Arrays.asList(new DuplicateGroup(bolt, 2)), stats.duplicateEntries);
    }

    @Test
    public void aPauseOfMoreThanThirtyMinutesStartsANewSitting() {
        Printing bolt = printing("Bolt", "abc", "12", "common", 40, null);
        ArrayList finds = new ArrayList();
        // Offsets 0, 10, 40, 1840, 3641 and 3661 seconds.
        for (long at : new long[]{0, 10, 40, 40 + 1800, 40 + 1800 + 1801, 40 + 1800 + 1801 + 20}) {
            finds.add(card(bolt, null, PrintingStatus.ACCEPTED, null, at));
        }
        SessionTiming timing = new CardCollectionStats(finds, FinishMode.NONFOIL).timeSpan;

        // Gaps 10, 30, 1800 (exactly 30 min stays in the sitting), 1801 (splits), 20.
        assertEquals(2, timing.sittings);
        // Active time sums only the gaps kept inside sittings: 10 + 30 + 1800 + 20 = 1860; the
        // 1801 gap that splits them is left out.
        assertEquals(1860.0, timing.activeSeconds, 1e-9);
        assertEquals(Double.valueOf(20.0), timing.medianGapSeconds);
        // 1860 active seconds is 31 minutes, so the rate is 4 / 31.
        assertEquals(4 / (1860.0 / 60.0), timing.cardsPerMinute, 1e-9);
        assertEquals(T0, timing.first);
        assertEquals(T0.plusSeconds(40 + 1800 + 1801 + 20), timing.last);

        // An empty list gives zero sittings and a null rate, so no division by zero active time
        // happens.
        SessionTiming empty = new CardCollectionStats(new ArrayList(), FinishMode.NONFOIL).timeSpan;
        assertEquals(0, empty.sittings);
        assertNull(empty.cardsPerMinute);
    }
}
