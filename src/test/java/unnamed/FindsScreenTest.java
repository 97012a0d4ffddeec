/*
 * Drives the Scans screen under Robolectric against the application's own controller, after
 * seeding its session store with two finds. sessionWithTwoFinds writes the finds through
 * SessionFinds and then loads them back into controller.finds, so the screen and the store start
 * from the same list. show composes ScanToolbar into a plain activity and records the close
 * callback and every navigation destination in a list the caller supplies. Taps and text reads go
 * through ScanScreenTest's helpers, and each test checks both the rendered texts and what a fresh
 * read of the store holds afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import dev.jalrovex.app.JalroVexApplication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Scans screen (FindsScreenKt.ScanToolbar) on the app's controller and its session store. */
@RunWith(RobolectricTestRunner.class)
public class FindsScreenTest {
    /**
     * Priced printing: the list is expected to show formatCents(120) while the find is non-foil
     * and formatCents(900) once it is priced as foil.
     */
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist", "2010-01-01",
            "a1b2m10146", 0, true, "2015", false, "ill", 120, 900);
    /**
     * Both price slots are null, so the list is expected to show only Lightning Bolt's price.
     */
    private static final Printing ELF = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2010-01-01",
            "a1b2m19314", 0, false, "2015", false, "ill", null, null);

    private static List<String> texts(ComposeHostView host) {
        return ScanScreenTest.texts(host);
    }

    /** Lays the screen out first, so the control's bounds are current, then taps it. */
    private static void tap(ComposeHostView host, String label) {
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, label);
    }

    /** The session's two finds: one priced as non-foil (1.20), one the scanner could not settle (no price). */
    private static ScanController sessionWithTwoFinds() {
        // Uses the application's shared controller, so every SessionFinds built over
        // controller.storage in a test reads and writes the same session.
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        SessionFinds store = new SessionFinds(controller.storage);
        // f1 is ACCEPTED with a non-foil finish; its timestamp is one millisecond older than f2's,
        // so newest first puts f2 before f1, the order the remove-and-undo test expects.
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, BOLT, Collections.emptyList(),
                true, true, false, null, null, null, "", StoredFinish.NONFOIL));
        // f2 is AMBIGUOUS with a note and no finish, the find the list tags as unresolved.
        store.save(new ItemViewModel("f2", 1_700_000_000_001L, 2, SerialCard.AMBIGUOUS, ELF, Collections.emptyList(),
                false, false, false, null, null, null, "same artwork", null));
        // The controller is fed what the store reads back rather than the objects built here, so
        // comparisons between the store and the controller hold from the start.
        controller.finds.setValue(store.load().finds);
        return controller;
    }

    private static ComposeHostView show(ScanController controller, List<Object> calls) {
        // A plain Activity built through setup is enough to host the screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // The raw Function2 is the composable body: its first argument is the composer, passed on
        // with the type ScanToolbar takes, and the changed flags go unused.
        Function2 body = (composer, changed) -> {
            // Closing records "closed" and navigation records the destination object itself, so a
            // test can tell a close from a navigation by what lands in calls.
            FindsScreenKt.ScanToolbar(0, controller, () -> calls.add("closed"), destination -> calls.add(destination), (hb1) composer);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        return host;
    }

    @Test
    public void listShowsTheSessionsFindsCountAndTotalAndClearEmptiesTheSession() {
        ScanController controller = sessionWithTwoFinds();
        SessionFinds store = new SessionFinds(controller.storage);

        ComposeHostView host = show(controller, new ArrayList<>());

        List<String> texts = texts(host);
        // The header shows the session's count 2, and each row shows its set line, with the
        // ambiguous find tagged unresolved; the chip reports one unresolved find.
        assertTrue(texts.toString(), texts.containsAll(List.of("Scans", "2", "Lightning Bolt", "M10 · #146", "Llanowar Elves",
                "M19 · #314 · unresolved", Formatter.formatCents(120), "unresolved 1")));

        // The filter keeps only the unresolved find in the list; the count stays the session's.
        tap(host, "unresolved");
        texts = texts(host);
        assertTrue(texts.toString(), texts.contains("Llanowar Elves") && !texts.contains("Lightning Bolt") && texts.contains("2"));
        // A second tap on the filter brings the full list back before the clear.
        tap(host, "unresolved");

        // Clearing asks for confirmation first, and the confirm button names the count, here 2.
        tap(host, "clear");
        assertTrue(texts(host).contains("Clear this session?"));
        tap(host, "Clear 2 scans");
        texts = texts(host);
        assertTrue(texts.toString(), texts.contains("no scans yet") && !texts.contains("Clear this session?"));
        // A fresh read of the store confirms that the clear reached storage and not only the
        // screen.
        assertEquals(0, store.load().finds.size());
    }

    @Test
    public void backPressLeavesAFindsDetailFirstThenClosesTheScreen() {
        List<Object> calls = new ArrayList<>();
        ComposeHostView host = show(sessionWithTwoFinds(), calls);
        tap(host, "Lightning Bolt");
        List<String> texts = texts(host);
        // Tapping a row replaces the list with that find's detail, so the Scans title is gone.
        assertTrue(texts.toString(), texts.containsAll(List.of("Lightning Bolt", "M10 146", "identified")) && !texts.contains("Scans"));
        // The detail consumes the first back and returns to the list without calling the close
        // callback.
        assertTrue(BackDispatcher.INSTANCE.handleBack());
        assertTrue(texts(host).contains("Scans"));
        assertTrue(calls.isEmpty());
        // The second back is handled too, but "closed" only appears after a second of main-looper
        // time has run.
        assertTrue(BackDispatcher.INSTANCE.handleBack());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("closed"), calls);
    }

    @Test
    public void aRowsSheetPricesTheFindAsFoilAndRemovesIt() {
        ScanController controller = sessionWithTwoFinds();
        SessionFinds store = new SessionFinds(controller.storage);
        ComposeHostView host = show(controller, new ArrayList<>());
        // The last row's "…": the find's sheet, its price options and actions.
        tap(host, "…");
        // The sheet's texts are read only after a second of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        List<String> texts = texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Lightning Bolt", "Price as non-foil", "Price as foil", "Remove from session",
                "Not this card")));
        ScanScreenTest.tapWhere(host, "text", "Price as foil");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The finish is checked in storage by id, so the check does not depend on row order.
        assertEquals(StoredFinish.FOIL, store.load().finds.stream().filter(find -> find.id.equals("f1")).findFirst().get().finish);
        texts = texts(host);
        // The row now shows the foil price of 900 cents, and the sheet's options are gone.
        assertTrue(texts.toString(), texts.contains(Formatter.formatCents(900)) && !texts.contains("Price as foil"));
        // The step shows on the undo bar at the foot of the list; "undo" brings the old price back.
        String label = new SessionFinds(controller.storage).lastUndo(ScanEntryFinish.SURFACE).label;
        assertTrue(texts.toString(), texts.containsAll(List.of(label, "undo")));
        float[] bar = boundsOf(host, "undo");
        // bar holds x, y, width and height, so y + height is the bar's bottom edge; on a
        // 1000-pixel host it must fall between 800 and 1000.
        assertTrue(java.util.Arrays.toString(bar), bar[1] + bar[3] > host.getHeight() * 0.8f && bar[1] + bar[3] < host.getHeight());
        tap(host, "Undo");
        texts = texts(host);
        assertTrue(texts.toString(), texts.contains(Formatter.formatCents(120)) && !texts.contains(Formatter.formatCents(900))
                && !texts.contains(label));
        // Undo restores the non-foil finish in storage as well as the 120-cent price on screen.
        assertEquals(StoredFinish.NONFOIL, store.load().finds.stream().filter(find -> find.id.equals("f1")).findFirst().get().finish);

        tap(host, "…");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        texts(host);
        ScanScreenTest.tapWhere(host, "text", "Remove from session");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Removal leaves only f2 in storage.
        assertEquals(List.of("f2"), store.load().finds.stream().map(find -> find.id).toList());
        assertFalse(texts(host).contains("Lightning Bolt"));
        tap(host, "Undo");
        assertTrue(texts(host).contains("Lightning Bolt"));
        // One order, newest first: the list after the undo is the one the store reads back.
        assertEquals(List.of("f2", "f1"), store.load().finds.stream().map(find -> find.id).toList());
        assertEquals(store.load().finds, controller.finds.getValue());
    }

    @Test
    public void aDamagedSessionFileIsSalvagedAndTheListSaysSo() throws Exception {
        ScanController controller = sessionWithTwoFinds();
        // The captures are damaged after the finds are saved, and the controller is then reloaded
        // from the store, so the screen shows what salvage kept.
        SessionDatabaseTest.damageCaptures(controller.storage, RuntimeEnvironment.getApplication());
        controller.finds.setValue(new SessionFinds(controller.storage).load().finds);
        List<String> texts = texts(show(controller, new ArrayList<>()));
        // The salvage notice counts the two finds kept and no pictures, and the unresolved find is
        // still listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("The damaged session was rebuilt: kept 2 finds, 0 pictures.", "Llanowar Elves")));
    }

    /** The bounds (x, y, width, height) in the root of the last node showing text. */
    private static float[] boundsOf(ComposeHostView host, String text) {
        texts(host);
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        float[] box = null;
        for (UiNode node : nodes) {
            if (text.equals(node.semantics().get("text"))) {
                box = node.boundsInRoot();
            }
        }
        // Fails with the missing text instead of handing null to the caller.
        assertTrue("no text " + text, box != null);
        return box;
    }
}
