package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The session analysis (CardCollectionStats) under its minified name, as the analysis screen makes
 * and reads it: built from the scanned cards and the finish settings give unmarked cards, its parts
 * under the letters the screen reads, in CardCollectionStats' order: a cards, b printings, c names,
 * d worth, e who named the printing, f finishes, g rarities, h sets, i dearest copies, j
 * duplicates, k price bands, l timing.
 */
public final class v80 extends CardCollectionStats {
    public final int a;
    public final int b;
    public final int c;
    public final t80 d;
    public final r80 e;
    public final m80 f;
    public final List g;
    public final List h;
    public final List i;
    public final List j;
    public final ArrayList k;
    public final n80 l;

    public v80(ArrayList cards, FinishType finish) {
        super(cards, FinishMode.valueOf(finish.name()));
        this.a = totalCount;
        this.b = distinctPrintingCount;
        this.c = distinctCardCount;
        this.d = valueStats;
        this.e = categoryCounts;
        this.f = finishCounts;
        this.g = rarityBreakdown;
        this.h = setSummaries;
        this.i = highValueEntries;
        this.j = duplicateEntries;
        this.k = priceHistogram;
        this.l = timeSpan;
    }
}
