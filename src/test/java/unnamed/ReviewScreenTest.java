package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import dev.jalrovex.app.JalroVexApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review of the session's unsettled finds (ReviewComposablesKt.ReviewScreen): one card at a time, choose a printing, undo. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreenTest {
    private static final Printing ELF = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2010-01-01",
            "a1b2m19314", 0, false, "2015", false, "ill", 20, 30);
    private static final Printing ELF_DOM = new Printing("Llanowar Elves", "dom", "DOM set", "168", "common", "artist", "2010-01-01",
            "a1b2dom168", 0, false, "2015", false, "ill", 25, 35);
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist", "2010-01-01",
            "a1b2m10146", 0, false, "2015", false, "ill", 120, 900);
    private static final Printing BOLT_2X2 = new Printing("Lightning Bolt", "2x2", "2X2 set", "117", "uncommon", "artist", "2010-01-01",
            "a1b22x2117", 0, false, "2015", false, "ill", 150, 950);

    private static List<String> texts(ComposeHostView host) {
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 2000);
        UndoBarTest.TextRecorder canvas = new UndoBarTest.TextRecorder();
        host.draw(canvas);
        return canvas.texts;
    }

    private static void tapText(ComposeHostView host, String text) {
        texts(host);
        ScanScreenTest.tapWhere(host, "text", text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ItemViewModel find(SessionFinds store, String id) {
        for (ItemViewModel find : store.load().finds) {
            if (find.id.equals(id)) {
                return find;
            }
        }
        return null;
    }

    @Test
    public void choosingAPrintingSettlesTheCardAndUndoBringsItBack() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.AMBIGUOUS, ELF,
                List.of(new FindCandidate(ELF, 0.61, 0.0, 0.0, null), new FindCandidate(ELF_DOM, 0.58, 0.0, 0.0, null)),
                false, false, false, null, null, null, "same artwork", null));
        store.save(new ItemViewModel("f2", 1_700_000_000_001L, 2, SerialCard.AMBIGUOUS, BOLT,
                List.of(new FindCandidate(BOLT, 0.7, 0.0, 0.0, null), new FindCandidate(BOLT_2X2, 0.69, 0.0, 0.0, null)),
                false, false, false, null, null, null, "same artwork", null));
        controller.finds.setValue(store.load().finds);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        List<Object> calls = new ArrayList<>();
        Function2 body = (composer, changed) -> {
            ReviewComposablesKt.ReviewScreen(controller, null, () -> calls.add("closed"), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        // The older find comes first, with both printings of its name to choose from.
        List<String> texts = texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("card 1 of 2", "your scan", "Llanowar Elves", "M19 set · 314", "DOM set · 168")));

        tapText(host, "DOM set · 168");
        texts = texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("card 2 of 2", "Lightning Bolt", "Llanowar Elves chosen", "undo")));
        ItemViewModel chosen = find(store, "f1");
        assertEquals(ELF_DOM, chosen.printing);
        assertTrue(!chosen.needsReview());

        // Undo takes the review back to the first card and the session back to its reading.
        ScanScreenTest.tap(host, "undo");
        texts = texts(host);
        assertTrue(texts.toString(), texts.contains("card 1 of 2"));
        ItemViewModel back = find(store, "f1");
        assertEquals(ELF, back.printing);
        assertTrue(back.needsReview());

        tapText(host, "M19 set · 314");
        tapText(host, "2X2 set · 117");
        texts = texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("review complete", "resolved", "Done")));
        ScanScreenTest.tap(host, "Done");
        assertEquals(List.of("closed"), calls);
    }
}
