/*
 * Builds every export format from one fixed set of five scans and compares the text it produces.
 * The scans are three Lightning Bolts (unmarked, marked non-foil, marked foil), one Arrows whose
 * name contains a comma, and an unresolved Kongming whose name contains quotes and a line break.
 * Together they exercise merging, the finish given to unmarked scans, CSV quoting and the switch
 * that includes unresolved scans.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class ExportRulesTest {
    /**
     * Bolt has a foil printing. Its last two values appear as 1.20 on non-foil CSV rows, 9.00 on
     * the foil row, and 900 as the foil scan's price_eur_cents.
     */
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "Magic 2010", "146", "Common", "artist", "2009-07-17",
            "sf-bolt", 0, true, "2003", false, "ill", 120, 900);

    private static final Printing ARROWS = new Printing("Borrowing 100,000 Arrows", "ptk", "Portal Three Kingdoms", "31", "uncommon",
            "artist", "1999-05-01", "sf-arrows", 0, false, "1997", false, "ill", 80, null);

    /**
     * Kongming has no prices; its name carries a comma, double quotes and a newline.
     */
    private static final Printing KONGMING = new Printing("Kongming, \"Sleeping Dragon\"\nof Wolong", "ptk", "Portal Three Kingdoms", "8",
            "rare", "artist", "1999-05-01", "sf-kongming", 0, false, "1997", false, "ill", null, null);

    private static ExportRow row(String id, Printing printing, PrintingStatus status, Boolean foil) {
        return new ExportRow(id, printing, status, foil, Instant.parse("2026-03-01T10:00:00Z"));
    }

    /**
     * Row 1 has no finish mark, row 2 is marked non-foil and row 3 foil; row 5 is unresolved.
     */
    private static final List ROWS = Arrays.asList(
            row("1", BOLT, PrintingStatus.ACCEPTED, null),
            row("2", BOLT, PrintingStatus.RESOLVED, Boolean.FALSE),
            row("3", BOLT, PrintingStatus.ACCEPTED, Boolean.TRUE),
            row("4", ARROWS, PrintingStatus.ACCEPTED, null),
            row("5", KONGMING, PrintingStatus.UNRESOLVED, null));

    /**
     * Unmarked scans count as non-foil, and unresolved scans are left out.
     */
    private static final ExportOptions NONFOIL = new ExportOptions(Callback.NONFOIL, false);

    @Test
    public void mergedFormatsWriteOneRowPerPrintingAndFinish() {
        // With NONFOIL, the unmarked Bolt merges with the non-foil one: normal count 2, foil count
        // 1. ManaBox uppercases the set code and lowercases the rarity, Moxfield keeps the code as
        // given, the Arrows name is quoted for its comma, and Kongming is absent.
        assertEquals(ExportRules.MANABOX_HEADER + "\n"
                + "Lightning Bolt,M10,Magic 2010,146,normal,common,2,,sf-bolt,,false,false,near_mint,en,\n"
                + "Lightning Bolt,M10,Magic 2010,146,foil,common,1,,sf-bolt,,false,false,near_mint,en,\n"
                + "\"Borrowing 100,000 Arrows\",PTK,Portal Three Kingdoms,31,normal,uncommon,1,,sf-arrows,,false,false,near_mint,en,\n",
                ExportRules.build(ExportFormat.MANABOX, ROWS, NONFOIL));
        assertEquals(ExportRules.MOXFIELD_HEADER + "\n"
                + "2,Lightning Bolt,m10,Near Mint,English,,146\n"
                + "1,Lightning Bolt,m10,Near Mint,English,foil,146\n"
                + "1,\"Borrowing 100,000 Arrows\",ptk,Near Mint,English,,31\n",
                ExportRules.build(ExportFormat.MOXFIELD, ROWS, NONFOIL));
        // The unmarked Bolt follows the chosen finish; the Arrows have no foil printing and stay non-foil.
        assertEquals("2 Lightning Bolt (M10) 146 *F*\n1 Lightning Bolt (M10) 146\n1 Borrowing 100,000 Arrows (PTK) 31\n",
                ExportRules.build(ExportFormat.TEXT, ROWS, new ExportOptions(Callback.FOIL, false)));
    }

    @Test
    public void csvQuotesFieldsWithCommaQuoteOrLineBreak() {
        // With unresolved included, Kongming's inner quotes are doubled and its line break stays
        // inside the quoted field.
        String csv = ExportRules.build(ExportFormat.DECKBOX, ROWS, new ExportOptions(Callback.NONFOIL, true));
        assertTrue(csv, csv.contains("\n1,\"Kongming, \"\"Sleeping Dragon\"\"\nof Wolong\",Portal Three Kingdoms,8,Near Mint,English,\n"));
        assertTrue(csv, csv.contains("\n1,\"Borrowing 100,000 Arrows\",Portal Three Kingdoms,31,"));
    }

    @Test
    public void csvAndJsonKeepOneRowPerScanAndUnresolvedOnlyWhenIncluded() throws Exception {
        // Plain CSV does not merge: one row per accepted or resolved scan, four in all. The yes/no
        // column follows whether a finish was marked: row 1 and the Arrows are unmarked and read
        // "no". The price column follows each row's finish.
        String csv = ExportRules.build(ExportFormat.CSV, ROWS, NONFOIL);
        assertEquals(ExportRules.CSV_HEADER + "\n"
                + "Lightning Bolt,M10,Magic 2010,146,common,non-foil,no,accepted,1.20,2026-03-01T10:00:00Z,sf-bolt\n"
                + "Lightning Bolt,M10,Magic 2010,146,common,non-foil,yes,resolved,1.20,2026-03-01T10:00:00Z,sf-bolt\n"
                + "Lightning Bolt,M10,Magic 2010,146,common,foil,yes,accepted,9.00,2026-03-01T10:00:00Z,sf-bolt\n"
                + "\"Borrowing 100,000 Arrows\",PTK,Portal Three Kingdoms,31,uncommon,non-foil,no,accepted,0.80,2026-03-01T10:00:00Z,sf-arrows\n",
                csv);
        // With unresolved included, all five scans appear in input order, the last being Kongming
        // with status unresolved.
        JSONArray json = new JSONArray(ExportRules.build(ExportFormat.JSON, ROWS, new ExportOptions(Callback.NONFOIL, true)));
        assertEquals(5, json.length());
        assertEquals("unresolved", json.getJSONObject(4).getString("status"));
        assertEquals(KONGMING.name, json.getJSONObject(4).getString("name"));
        assertEquals(900, json.getJSONObject(2).getInt("price_eur_cents"));
        // merged gives 3 groups (non-foil Bolt, foil Bolt, Arrows) and printable 4 scans; both
        // drop the unresolved one.
        assertEquals(Arrays.asList(3, 4), Arrays.asList(ExportRules.merged(ROWS, NONFOIL).size(), ExportRules.printable(ROWS, NONFOIL).size()));
    }
}
