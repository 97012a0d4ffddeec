/*
 * Tests session storage through SessionFinds on a SessionDatabase, with the real application class
 * given Robolectric's context by reflection so its onCreate never runs. Finds are built from fixed
 * printings and saved. Each edit is made through a method that takes a surface name, and each such
 * edit records an undo step under that surface. Separate SessionDatabase instances on the same app
 * open one file. The restart and damage tests rely on this: they close the first helper,
 * optionally overwrite raw bytes, then open a second instance and check what load recovers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dev.jalrovex.app.JalroVexApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The session storage: session.sqlite through SessionDatabase, as the finds and undo use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionDatabaseTest {
    private JalroVexApplication app;

    // Euro prices in cents, non-foil then foil: an unmarked copy is priced as the dearer finish.
    private static final Printing BOLT = printing("Lightning Bolt", "m10", "146", 300, 200);
    /**
     * Non-foil 120 and foil 90: unmarked, it prices as the dearer 120; assumed or marked foil, it
     * prices as 90.
     */
    private static final Printing BOLT_2 = printing("Lightning Bolt", "m11", "149", 120, 90);
    /**
     * With no foil price, the helper marks this printing as having no foil.
     */
    private static final Printing ELF = printing("Llanowar Elves", "m19", "314", 25, null);

    /**
     * Fills the fields these tests never inspect with fixed values and derives the rest from set
     * and number, giving each printing a distinct key, for example "a1b2m10146" for m10 number
     * 146; the foil flag is true only when a foil price is given.
     */
    private static Printing printing(String name, String set, String number, Integer eur, Integer eurFoil) {
        return new Printing(name, set, set.toUpperCase() + " set", number, "common", "artist", "2010-01-01",
                "a1b2" + set + number, 0, eurFoil != null, "2015", false, "ill-" + set, eur, eurFoil);
    }

    /** The app object without its onCreate, on Robolectric's context (a plain Application runs). */
    @Before
    public void setUp() throws Exception {
        // Constructed directly, so onCreate never runs; the plain Application in @Config is the
        // one Robolectric starts.
        app = new JalroVexApplication();
        // attachBaseContext is protected, so reflection is used to give the bare object a base
        // context; without one, ContextWrapper calls such as getDatabasePath have nothing to
        // delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
    }

    private static ItemViewModel accepted(String id, long ord) {
        // Timestamp and order both grow with ord; load returns the higher ord first, as the damage
        // test's expected list shows.
        return new ItemViewModel(id, 1_700_000_000_000L + ord, ord, SerialCard.ACCEPTED, ELF,
                Collections.singletonList(new FindCandidate(ELF, 0.93, 0.9, 0.8, null)), true, true, false, null, null, null, "", null);
    }

    private static ItemViewModel ambiguous(String id, long ord) {
        // Two close Lightning Bolt candidates; the first carries Boolean.TRUE in the last slot,
        // which the serializer test reads back as symbolMatch.
        List candidates = Arrays.asList(new FindCandidate(BOLT, 0.61, 0.6, 0.5, Boolean.TRUE), new FindCandidate(BOLT_2, 0.58, 0.55, 0.5, null));
        return new ItemViewModel(id, 1_700_000_000_000L + ord, ord, SerialCard.AMBIGUOUS, BOLT, candidates, false, false, false, null, null, 7L, "same artwork", null);
    }

    private static int count(SessionDatabase database, String table) {
        // count(*) always returns exactly one row, so moveToFirst needs no check.
        Cursor cursor = database.openWritableDatabase().rawQuery("SELECT count(*) FROM " + table, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void reviewEditsUndoAndARestartKeepTheFinds() {
        SessionDatabase first = new SessionDatabase(app);
        SessionFinds store = new SessionFinds(first);
        ItemViewModel elf = accepted("a", 1);
        ItemViewModel bolt = ambiguous("b", 2);
        assertTrue(store.save(elf));
        assertTrue(store.save(bolt));
        List<ItemViewModel> finds = Arrays.asList(bolt, elf);

        // The review queue holds the ambiguous find with its candidates; choosing one settles it.
        assertTrue(bolt.needsReview() && !elf.needsReview());
        assertEquals(2, bolt.candidates.size());
        // The step is recorded under the review surface, which is why lastUndo("review") names it.
        finds = store.choosePrinting(finds, "review", "b", BOLT_2);
        ItemViewModel chosen = finds.get(0);
        assertEquals(SerialCard.RESOLVED, chosen.identification);
        assertEquals(SerialScan.USER, chosen.tieBreak);
        // scannerRead keeps the scanner's original BOLT reading after the user picks BOLT_2.
        assertEquals(BOLT, chosen.scannerRead.printing);
        assertEquals("Lightning Bolt chosen", store.lastUndo("review").label);

        // Price as foil changes the price; undo (kept per surface) brings the old one back.
        assertEquals(Integer.valueOf(120), chosen.price().cents);
        // An unmarked copy follows the "Assume this finish" setting; a chosen finish wins over it.
        assertEquals(Integer.valueOf(90), chosen.price(FinishType.FOIL).cents);
        // Marked foil prices at 90 with no default given; marked non-foil prices at 120 even when
        // foil is assumed. Two undos on scans then step back through the 90 state to the unmarked
        // chosen find.
        finds = store.setFinish(finds, "scans", "b", StoredFinish.FOIL);
        assertEquals(Integer.valueOf(90), finds.get(0).price().cents);
        finds = store.setFinish(finds, "scans", "b", StoredFinish.NONFOIL);
        assertEquals(Integer.valueOf(120), finds.get(0).price(FinishType.FOIL).cents);
        finds = store.undo(finds, "scans");
        assertEquals(Integer.valueOf(90), finds.get(0).price().cents);
        finds = store.undo(finds, "scans");
        assertEquals(chosen, finds.get(0));

        // Remove from session, then undo puts the row back in its place.
        finds = store.removeFind(finds, "scans", "b");
        assertEquals(Collections.singletonList(elf), finds);
        assertEquals(Collections.singletonList(elf), store.load().finds);
        finds = store.undo(finds, "scans");
        // Undo puts the row back at index 0, ahead of elf, not at the end.
        assertEquals(Arrays.asList(chosen, elf), finds);

        // A restart reads the same finds back.
        first.helper.close();
        SavedSession restored = new SessionFinds(new SessionDatabase(app)).load();
        assertEquals(finds, restored.finds);
        assertNull(restored.memoryOnlyReason);
        // The review's undo step survives too, and "Not this card" goes back to the reading.
        assertEquals(bolt, new SessionFinds(new SessionDatabase(app)).undo("review").snapshot);
        // backToReview drops the user's resolution and returns to the scanner's printing.
        ItemViewModel back = chosen.backToReview();
        assertTrue(back.needsReview());
        assertEquals(BOLT, back.printing);
        assertNull(back.resolvedBy);
    }

    @Test
    public void undoKeepsThe32NewestStepsOfEachSurface() {
        SessionDatabase database = new SessionDatabase(app);
        SessionFinds finds = new SessionFinds(database);
        ItemViewModel bolt = ambiguous("b", 2);
        finds.save(bolt);
        // 34 review steps and then one on scans: with 32 kept per surface, 32 + 1 = 33 rows
        // remain, and the newest review label is "step 33".
        for (int i = 0; i < 34; i++) {
            finds.change("review", "step " + i, bolt.pricedAs(i % 2 == 0 ? StoredFinish.FOIL : StoredFinish.NONFOIL));
        }
        finds.change("scans", "other surface", bolt.pricedAs(StoredFinish.FOIL));
        assertEquals(33, count(database, "undo"));
        assertEquals("step 33", finds.lastUndo("review").label);
        assertEquals("other surface", finds.lastUndo("scans").label);
    }

    @Test
    public void clearingDropsFindsUndoAndPhotographsTogether() {
        SessionDatabase database = new SessionDatabase(app);
        SessionFinds finds = new SessionFinds(database);
        ItemViewModel bolt = ambiguous("b", 2);
        finds.save(bolt);
        finds.change("scans", "priced as foil", bolt.pricedAs(StoredFinish.FOIL));
        byte[] jpeg = {1, 2, 3, 4};
        // saveCapture returns a row id that loadCapture then uses to read the JPEG bytes back.
        Long picture = finds.saveCapture(1L, BOLT.cacheKey(), BOLT.name, jpeg, new byte[]{9}, Collections.emptySet());
        assertArrayEquals(jpeg, finds.loadCapture(picture, false));

        // With one find saved, clear returns 1 and empties the finds, undo and captures tables
        // together.
        assertEquals(Integer.valueOf(1), finds.clear());
        assertEquals(0, count(database, "finds"));
        assertEquals(0, count(database, "undo"));
        assertEquals(0, count(database, "captures"));
        assertNull(finds.lastUndo("scans"));
    }

    @Test
    public void photographsBeyondThe200NewestArePrunedUnlessKept() {
        SessionFinds finds = new SessionFinds(new SessionDatabase(app));
        // The first capture is never in a kept set. The second is passed as kept on every later
        // save.
        Long first = finds.saveCapture(0L, "k", "n", new byte[]{0}, null, Collections.emptySet());
        Long second = finds.saveCapture(1L, "k", "n", new byte[]{1}, null, Collections.emptySet());
        // Captures 2 to 201 are the 200 newest, so pruning would drop both early ones; only the
        // second survives, because it is kept.
        for (int i = 2; i < 202; i++) {
            finds.saveCapture(i, "k", "n", new byte[]{2}, null, Collections.singleton(second));
        }
        assertNull(finds.loadCapture(first, false));
        assertArrayEquals(new byte[]{1}, finds.loadCapture(second, false));
    }

    /** Closes database and gives its captures table's page an impossible page type: quick_check fails, finds stay readable. */
    static File damageCaptures(SessionDatabase database, Context context) throws Exception {
        // The page size and the captures root page are read before closing, since both are needed
        // to locate the page in the raw file.
        SQLiteDatabase open = database.openWritableDatabase();
        long pageSize = android.database.DatabaseUtils.longForQuery(open, "PRAGMA page_size", null);
        long capturesRoot = android.database.DatabaseUtils.longForQuery(open, "SELECT rootpage FROM sqlite_master WHERE name = 'captures'", null);
        database.helper.close();
        File file = context.getDatabasePath("session.sqlite");
        try (RandomAccessFile raw = new RandomAccessFile(file, "rw")) {
            // Pages are numbered from 1, so page n starts at (n − 1) × page size; for example,
            // root page 4 with 4096-byte pages starts at byte 12288.
            raw.seek((capturesRoot - 1) * pageSize);
            raw.write(new byte[]{(byte) 0x7f, (byte) 0xff, (byte) 0xff, (byte) 0xff});
        }
        return file;
    }

    @Test
    public void aDamagedFileIsSetAsideAndItsFindsSalvaged() throws Exception {
        SessionDatabase first = new SessionDatabase(app);
        SessionFinds finds = new SessionFinds(first);
        ItemViewModel elf = accepted("a", 1);
        ItemViewModel bolt = ambiguous("b", 2);
        finds.save(elf);
        finds.save(bolt);
        finds.saveCapture(5L, "k", "n", new byte[]{5}, null, Collections.emptySet());
        File file = damageCaptures(first, app);

        SessionDatabase second = new SessionDatabase(app);
        List<RecoveryReport> reports = new ArrayList<>();
        // The listener collects every rebuild report, so the size check below counts rebuilds.
        second.rebuildListener = reports::add;
        SavedSession restored = new SessionFinds(second).load();

        // Both finds survive the damaged captures table, higher ord first.
        assertEquals(Arrays.asList(bolt, elf), restored.finds);
        assertNull(restored.memoryOnlyReason);
        assertEquals(1, reports.size());
        assertEquals(2, reports.get(0).finds);
        assertNotNull(reports.get(0).oldFile);
        // The damaged file is renamed with an 8-digit and a 6-digit stamp and stays beside the new
        // file.
        assertTrue(reports.get(0).oldFile, reports.get(0).oldFile.matches("session\\.damaged-\\d{8}-\\d{6}\\.sqlite"));
        assertTrue(new File(file.getParentFile(), reports.get(0).oldFile).exists());
        // The rebuilt file is healthy and keeps working.
        assertNull(SessionDatabase.quickCheck(second.openWritableDatabase()));
        assertTrue(new SessionFinds(second).save(accepted("c", 3)));
        assertNotEquals(0, count(second, "finds"));
    }
}
