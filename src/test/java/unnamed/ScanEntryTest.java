/*
 * Loads the bundled catalogue, saves a find for its first printing, and hosts the Scans toolbar in
 * a plain activity. The toolbar's close and navigate callbacks record into calls. Tapping the
 * find's name opens its page, which is redrawn until the second printing's code appears. Tapping
 * that code rewrites the stored find to that printing, resolved by USER, without calling either
 * callback. Each of the two outbound links must then start a VIEW intent for an https address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import dev.jalrovex.app.JalroVexApplication;
import java.io.File;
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

/** A find's detail page (ScanScreenPartsKt.ScanEntryRow) as the Scans screen opens it: list, tap a settled find, its page. */
@RunWith(RobolectricTestRunner.class)
public class ScanEntryTest {
    /** Lays the screen out tall enough for every row of the page, and lists the texts drawn. */
    private static List<String> texts(ComposeHostView host) {
        // Pending main-thread work is run first so the drawing shows the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 400 x 3000 size lays out the whole long page, so rows near its end are drawn
        // and can be tapped.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 3000);
        // A recording canvas collects every string drawn, in draw order.
        UndoBarTest.TextRecorder canvas = new UndoBarTest.TextRecorder();
        host.draw(canvas);
        return canvas.texts;
    }

    private static void tapText(ComposeHostView host, String text) {
        // The tall layout runs before the tap, so the tap hits the rows as they are laid out at
        // this size.
        texts(host);
        ScanScreenTest.tapWhere(host, "text", text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingASettledFindOpensItsPageWhereChoosingAPrintingKeepsIt() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.pipeline.loadCatalogue(new CacheBackedStore(new File("src/main/assets/bundle")), false, true, p -> Unit.INSTANCE);
        // Index entries 0 and 1 are taken as two printings of one card; the "printings · 2" check
        // below confirms it.
        Printing first = controller.pipeline.index.printings.get(0);
        Printing reprint = controller.pipeline.index.printings.get(1);
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, first, Collections.emptyList(),
                true, true, false, null, null, null, "", null));
        controller.finds.setValue(store.load().finds);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        List<Object> calls = new ArrayList<>();
        Function2 body = (composer, changed) -> {
            // Closing records "closed" and navigation records its destination, so an empty calls
            // list proves neither ran.
            FindsScreenKt.ScanToolbar(0, controller, () -> calls.add("closed"), destination -> calls.add(destination), (hb1) composer);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, first.name);
        // The page loads the card's printings in the background; give it up to a few seconds.
        List<String> texts = texts(host);
        // Up to 100 rounds of 30 ms sleep and a full redraw, about 3 s plus drawing time.
        for (int i = 0; i < 100 && !texts.contains(Formats.formatCode(reprint)); i++) {
            Thread.sleep(30);
            texts = texts(host);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("scan", first.name, "by the scanner", "printings · 2", Formats.formatCode(reprint))));

        tapText(host, Formats.formatCode(reprint));
        ItemViewModel kept = store.load().finds.get(0);
        // Printings are compared by cacheKey, not by object.
        assertEquals(reprint.cacheKey(), kept.printing.cacheKey());
        // Choosing on the page marks the find as resolved by the user, and the page then says so.
        assertEquals(SerialScan.USER, kept.resolvedBy);
        assertTrue(texts(host).contains("chosen by you"));
        assertTrue(calls.isEmpty());

        // The two links open the browser: the card's page, and a search for its name.
        for (String link : new String[] {"Open on Scryfall", "Find on Cardmarket"}) {
            tapText(host, link);
            // getNextStartedActivity takes the intent off the queue, so the second loop pass sees
            // the second link's intent.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString(), view.getDataString().startsWith("https://"));
        }
    }
}
