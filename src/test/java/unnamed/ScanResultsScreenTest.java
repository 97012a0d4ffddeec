/*
 * Seeds the session store with two finds, shows the scan toolbar for the Scans list, taps through
 * to Analysis and back, and checks the drawn text at each step. The controller's finds are set
 * from what the store loads, so the screen works from the same finds the store holds. Taps and
 * text reads use ScanScreenTest's helpers, which idle the main looper after each step.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import dev.jalrovex.app.JalroVexApplication;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Analysis screen (ScanResultsUiKt.ScanResultsScreen), opened from the Scans list as the app routes it. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultsScreenTest {
    /**
     * BOLT carries both price fields (120 and 900) while ELF has neither. So exactly one find
     * lacks a price, the expected worth is built from 120 alone, and the count line reads "1
     * without a price".
     */
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist", "2010-01-01",
            "a1b2m10146", 0, true, "2015", false, "ill", 120, 900);
    private static final Printing ELF = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2010-01-01",
            "a1b2m19314", 0, false, "2015", false, "ill", null, null);

    @Test
    public void analysisFromTheScansListShowsTheSessionsCountWorthAndFinishesAndBackReturns() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        SessionFinds store = new SessionFinds(controller.storage);
        // Bolt is marked non-foil and priced 1.20; the elves are unresolved and have no price.
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, BOLT, Collections.emptyList(),
                true, true, false, null, null, null, "", StoredFinish.NONFOIL));
        store.save(new ItemViewModel("f2", 1_700_000_060_000L, 2, SerialCard.AMBIGUOUS, ELF, Collections.emptyList(),
                false, false, false, null, null, null, "same artwork", null));
        // Setting finds from store.load() means the screen shows the finds as read back from
        // storage, not the objects passed to save.
        controller.finds.setValue(store.load().finds);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            FindsScreenKt.ScanToolbar(0, controller, () -> Unit.INSTANCE, destination -> Unit.INSTANCE, (hb1) composer);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        // This first call idles, measures and draws the host before any tap, so the nodes have
        // bounds for tapWhere to find.
        ScanScreenTest.texts(host);
        // The tab is matched by its text semantics rather than a click label.
        ScanScreenTest.tapWhere(host, "text", "analysis");
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Analysis", "worth", e92.p(120), "1 without a price",
                "cards", "2 printings \u00b7 2 names", "who named the printing", "Marked non-foil", "Sittings",
                "Worked out on this phone from the scans in this session.")));

        // Tapping Scans must replace the Analysis content, so the check wants a find's name and no
        // Analysis title.
        ScanScreenTest.tapWhere(host, "text", "Scans");
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("Lightning Bolt") && !texts.contains("Analysis"));
    }
}
