/*
 * Drives the search screens in Robolectric, either through the full MainActivity or by hosting one
 * composable in a plain Activity. Background work runs on real threads while UI work waits on the
 * paused main looper, so settle mixes short sleeps with looper idling, and the tests poll it until
 * the controller is ready or an expected text appears. Typing finds the text field by its setText
 * semantics action, while tapping and reading texts reuse ScanScreenTest's helpers. The printings
 * tests read live data from a LocalServer started from bundled resources; the retry test first
 * sets LocalServer.PROPERTY to the address of a server it has already closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.app.MainActivity;
import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search screens: the catalogue search as the running app opens it (the scan screen's "search"
 * link, routed by MainContent), and "all printings", which joins the local catalogue's printings of
 * a name with the card search API's (the local stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /**
     * Twenty rounds of a 25 ms real sleep and 50 ms of looper time, about half a second of wall
     * time: the sleep lets worker threads post their results, and idling then runs what they
     * posted.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** Types text into the screen's text field, as a keyboard would (its "setText" action). */
    static void type(ComposeHostView host, String text) {
        // Flattens the whole node tree from the root so every node's semantics can be searched.
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        // If several nodes offer setText, the last one in tree order wins; finding none fails the
        // assert below.
        Function1 setText = null;
        for (UiNode node : nodes) {
            Object action = node.semantics().get("setText");
            if (action != null) {
                setText = (Function1) action;
            }
        }
        assertNotNull("no text field", setText);
        // Invoking the action is how the field receives input; idling the main looper then lets
        // the filtered results recompose before the caller reads them.
        setText.invoke(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardFoundByPartOfItsNameIsAddedToTheFinds() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanController controller = activity.getModel();
        // Waits up to 200 settle rounds for both an index and the ready boot state, the same two
        // conditions asserted below.
        for (int i = 0; i < 200 && (controller.pipeline.index == null || controller.bootState.getValue() != BootReady.INSTANCE); i++) {
            settle();
        }
        assertSame(BootReady.INSTANCE, controller.bootState.getValue());
        // The activity's content view holds the compose host as its first child.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "search");
        settle();
        assertTrue(ScanScreenTest.texts(host).toString(), ScanScreenTest.texts(host).contains("search the catalogue"));

        // Every word must be in the name, case ignored: both printings of Ember Lantern, nothing else.
        type(host, "lantern EMBER");
        List<String> texts = ScanScreenTest.texts(host);
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "Ember Lantern"));
        // The "2" is the result count, and another bundled name staying absent shows that a name
        // must contain every typed word, not just one.
        assertTrue(texts.toString(), texts.contains("2") && !texts.contains("Tidal Archive"));
        // "lantern" matches one card and "archive" another, but no single name contains both, so
        // the count falls to zero.
        type(host, "lantern archive");
        assertTrue(ScanScreenTest.texts(host).contains("0"));

        // Tapping a result adds the card by name: with two printings it waits in review, naming the newer one.
        type(host, "ember");
        ScanScreenTest.texts(host);
        // The row is tapped by its name text, so the card is added by name rather than as a chosen
        // printing.
        ScanScreenTest.tapWhere(host, "text", "Ember Lantern");
        settle();
        List<?> finds = (List<?>) controller.finds.getValue();
        assertEquals(1, finds.size());
        ItemViewModel find = (ItemViewModel) finds.get(0);
        assertEquals("Ember Lantern", find.printing.name);
        assertEquals("jv2", find.printing.setCode);
        // AMBIGUOUS with two candidates is how a name-only add of a card with two printings lands
        // in review, with jv2, the newer, as the printing shown.
        assertSame(SerialCard.AMBIGUOUS, find.card);
        assertEquals(2, find.candidates.size());
        // The search closes: the scan screen is back and counts the find; the find is saved in the session.
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("finds (1)"));
        // A fresh SessionFinds on the controller's storage reads what was written, not the
        // in-memory list, so this proves the find was saved.
        assertEquals(1, new SessionFinds(controller.storage).load().finds.size());
    }

    @Test
    public void allPrintingsJoinsLocalAndLivePrintingsGroupedBySetAndFiltersThem() throws Exception {
        File root = new File(getClass().getClassLoader().getResource("server/api.scryfall.com/cards.json").toURI()).getParentFile().getParentFile();
        try (LocalServer server = LocalServer.startForApp(root)) {
            // Uses the application's own controller, started by hand because no MainActivity is
            // built here; the loop waits only for its index.
            ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
            controller.start();
            for (int i = 0; i < 200 && controller.pipeline.index == null; i++) {
                settle();
            }
            List<Object> added = new ArrayList<>();
            // A plain activity hosts the printings screen on its own, without the app's
            // navigation.
            android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            ComposeHostView host = new ComposeHostView(activity);
            // The composable body calls showPrintingsScreen with the name, a callback that records
            // each added printing, and a close callback that does nothing, passing the composer
            // through with a changed mask of 0.
            Function2 body = (composer, changed) -> {
                SearchScreensKt.showPrintingsScreen(controller, "Ember Lantern", printing -> added.add(printing), () -> Unit.INSTANCE,
                        (hb1) composer, 0);
                return Unit.INSTANCE;
            };
            host.setContent(new ComposableContent(1, true, body));
            activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
            List<String> texts = ScanScreenTest.texts(host);
            // The German row comes only from the live list, since the local catalogue lacks it, so
            // seeing it means the live printings have been joined in.
            for (int i = 0; i < 200 && !texts.contains("JV1 #1 \u00b7 common \u00b7 standard frame \u00b7 de"); i++) {
                settle();
                texts = ScanScreenTest.texts(host);
            }
            // The live list's four printings; the two the local catalogue also has are counted once. Newest set first.
            assertTrue(texts.toString(), texts.contains("4"));
            int reprints = texts.indexOf("Jalrovex Reprints \u00b7 2026");
            int starter = texts.indexOf("Jalrovex Starter \u00b7 2025");
            // Set headers read name · year; comparing their positions in the text list checks the
            // order on screen.
            assertTrue(texts.toString(), reprints >= 0 && starter > reprints);

            // The en filter takes the count from four to three by dropping the one German
            // printing.
            ScanScreenTest.tapWhere(host, "text", "en");
            texts = ScanScreenTest.texts(host);
            assertTrue(texts.toString(), texts.contains("3") && !texts.contains("JV1 #1 \u00b7 common \u00b7 standard frame \u00b7 de"));
            // Tapping the English jv1 row hands its printing to the add callback exactly once.
            ScanScreenTest.tapWhere(host, "text", "JV1 #1 \u00b7 common \u00b7 standard frame");
            assertEquals(1, added.size());
            assertEquals("jv1", ((Printing) added.get(0)).setCode);
        }
    }

    @Test
    public void retryAfterTheServerWasDownShowsTheLivePrintings() throws Exception {
        File root = new File(getClass().getClassLoader().getResource("server/api.scryfall.com/cards.json").toURI()).getParentFile().getParentFile();
        // Starting and then closing a server yields an address with nothing listening, so the
        // app's live lookup fails.
        String closed;
        try (LocalServer gone = LocalServer.startForApp(root)) {
            closed = gone.baseUrl();
        }
        System.setProperty(LocalServer.PROPERTY, closed);
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.start();
        for (int i = 0; i < 200 && controller.pipeline.index == null; i++) {
            settle();
        }
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            SearchScreensKt.showPrintingsScreen(controller, "Moss Sentinel", printing -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    (hb1) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        List<String> texts = ScanScreenTest.texts(host);
        // Polls until the retry button appears, the sign that the live lookup failed and the
        // screen fell back.
        for (int i = 0; i < 200 && !texts.contains("retry"); i++) {
            settle();
            texts = ScanScreenTest.texts(host);
        }
        // The local catalogue's printing, under the notice; retry brings the live one (its frame and price).
        assertTrue(texts.toString(), texts.contains("Scryfall unavailable \u2014 showing the local catalogue. No connection."));
        // The server must be running when retry is tapped; the try block closes it once the
        // assertions are done.
        try (LocalServer server = LocalServer.startForApp(root)) {
            ScanScreenTest.tapWhere(host, "text", "retry");
            for (int i = 0; i < 200 && !texts.contains("JV1 #3 \u00b7 uncommon \u00b7 standard frame"); i++) {
                settle();
                texts = ScanScreenTest.texts(host);
            }
            // The jv1 #3 row with its frame text comes from the live answer, and the retry button
            // disappears once that answer has arrived.
            assertTrue(texts.toString(), texts.contains("JV1 #3 \u00b7 uncommon \u00b7 standard frame") && !texts.contains("retry"));
        }
    }

    @Test
    public void resolveAsInTheReviewSetsTheFindsPrinting() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // Loads the catalogue from the asset bundle on disk so the index exists before the
        // activity starts.
        controller.pipeline.loadCatalogue(new CacheBackedStore(new File("src/main/assets/bundle")), false, true, p -> Unit.INSTANCE);
        List<Printing> lanterns = new ArrayList<>();
        // The two Ember Lantern printings are collected in index order, which the test does not
        // assume, so the setCode check below sorts them into newer and older.
        for (int i = 0; i < controller.pipeline.index.printings.count; i++) {
            Printing p = controller.pipeline.index.printings.get(i);
            if (p.name.equals("Ember Lantern")) {
                lanterns.add(p);
            }
        }
        Printing newer = lanterns.get(0).setCode.equals("jv2") ? lanterns.get(0) : lanterns.get(1);
        Printing older = newer == lanterns.get(0) ? lanterns.get(1) : lanterns.get(0);
        // A find the scanner left in review, read as the newer printing.
        SessionFinds store = new SessionFinds(controller.storage);
        // Saved before the activity exists, then pushed into controller.finds so the screen shows
        // it without any scan.
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.AMBIGUOUS, newer, List.of(new FindCandidate(newer, 0.6, 0.0, 0.0, null)),
                false, false, false, null, null, null, "same artwork", null));
        controller.finds.setValue(store.load().finds);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && controller.bootState.getValue() != BootReady.INSTANCE; i++) {
            settle();
        }
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ScanScreenTest.texts(host);
        // Opens the finds list, then the Ember Lantern find's review card.
        ScanScreenTest.tapWhere(host, "text", "finds (1)");
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, "Ember Lantern");
        assertTrue(ScanScreenTest.texts(host).contains("card 1 of 1"));
        // The review's "2 printings" lists the catalogue's printings of the name; one is chosen by its number.
        ScanScreenTest.tap(host, "2 printings");
        settle();
        // Each row tells its printing by set and collector number.
        assertTrue(ScanScreenTest.texts(host).toString(), ScanScreenTest.texts(host).containsAll(List.of("JV1 #1", "JV2 #7")));
        // The button names its target printing by set and collector number, here the older JV1 #1.
        ScanScreenTest.tap(host, "Resolve as Ember Lantern (JV1 1)");
        settle();
        // Reloading from the store shows the resolution was written to storage, not just shown on
        // screen.
        ItemViewModel find = store.load().finds.get(0);
        assertEquals(older, find.printing);
        assertTrue(find.isSelected());
    }
}
