/*
 * Starts the real MainActivity over two stored ambiguous finds and waits until boot reaches
 * BootReady. It then drives the screen only by tapping drawn text. The path runs from the finds
 * list into review of the elf find, through catalogue search and back, to choosing the DOM
 * printing, undoing, and closing. After the choice and after the undo, the store is reloaded
 * through a SessionFinds on the controller's storage to check what was saved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review (ReviewComposablesKt.ReviewScreen) as the running app opens it: "finds", tap a find the scanner could not settle. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreenTest {
    /**
     * Two printings of one card name from different sets give the review a real choice for the
     * first find.
     */
    private static final Printing ELF = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2010-01-01",
            "a1b2m19314", 0, false, "2015", false, "ill", 20, 30);
    private static final Printing ELF_DOM = new Printing("Llanowar Elves", "dom", "DOM set", "168", "common", "artist", "2010-01-01",
            "a1b2dom168", 0, false, "2015", false, "ill", 25, 35);
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist", "2010-01-01",
            "a1b2m10146", 0, false, "2015", false, "ill", 120, 900);

    /**
     * One call sleeps 25 ms of real time and advances the main looper 50 ms, 20 times over.
     * Background threads and main-thread posts both move on, about 0.5 s of wall time and 1 s of
     * looper time per call.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void tappingAFindInReviewOpensTheReviewWhereChoosingAPrintingSettlesIt() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.AMBIGUOUS, ELF,
                List.of(new FindCandidate(ELF, 0.61, 0.0, 0.0, null), new FindCandidate(ELF_DOM, 0.58, 0.0, 0.0, null)),
                false, false, false, null, null, null, "same artwork", null));
        store.save(new ItemViewModel("f2", 1_700_000_000_001L, 2, SerialCard.AMBIGUOUS, BOLT, List.of(new FindCandidate(BOLT, 0.7, 0.0, 0.0, null)),
                false, false, false, null, null, null, "same artwork", null));
        controller.finds.setValue(store.load().finds);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 200 settle calls, roughly 100 s of wall time; the assertSame that follows reports
        // a boot that never became ready.
        for (int i = 0; i < 200 && controller.bootState.getValue() != BootReady.INSTANCE; i++) {
            settle();
        }
        assertSame(BootReady.INSTANCE, controller.bootState.getValue());
        // The compose host is the first child of the activity's content view.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Each texts call comes before a tap, so the tap works on the screen as it was just drawn.
        ScanScreenTest.texts(host);
        // The count 2 covers both stored finds.
        ScanScreenTest.tapWhere(host, "text", "finds (2)");
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Llanowar Elves");
        List<String> texts = ScanScreenTest.texts(host);
        // Review opens on the tapped elf find, listing its two candidates as set name · number.
        assertTrue(texts.toString(), texts.containsAll(List.of("card 1 of 2", "M19 set · 314", "DOM set · 168", "← back", "skip", "none of these")));
        // The review's "search" opens its catalogue search; a card tapped there lists its printings; "back" returns to the card.
        ScanScreenTest.tapWhere(host, "text", "search");
        assertTrue(ScanScreenTest.texts(host).contains("search the catalogue"));
        // This query and the Ember Lantern printings come from the catalogue the app holds after
        // boot; this test stored no such card.
        SearchScreenTest.type(host, "ember");
        ScanScreenTest.texts(host);
        ScanScreenTest.tapWhere(host, "text", "Ember Lantern");
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("all printings", "JV1 #1 · common", "JV2 #7 · uncommon")));
        // The first back leaves the printings list and the second leaves search, returning to the
        // card.
        ScanScreenTest.tapWhere(host, "text", "back");
        ScanScreenTest.tapWhere(host, "text", "back");

        ScanScreenTest.tapWhere(host, "text", "DOM set · 168");
        // The elf find reads back at index 1 of the loaded list.
        ItemViewModel chosen = store.load().finds.get(1);
        assertEquals(ELF_DOM, chosen.printing);
        assertTrue(chosen.isSelected());

        // Undo puts the find back into review; closing the review returns to the Scans list.
        texts = ScanScreenTest.texts(host);
        // Choosing moves review on to the second card, and undo is offered.
        assertTrue(texts.toString(), texts.containsAll(List.of("card 2 of 2", "undo")));
        ScanScreenTest.tap(host, "undo");
        // Undo puts the chosen find back into review in the store.
        assertTrue(store.load().finds.get(1).needsReview());
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Close review");
        assertTrue(ScanScreenTest.texts(host).contains("Scans"));
    }
}
