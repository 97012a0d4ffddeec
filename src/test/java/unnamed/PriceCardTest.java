/*
 * Loads the bundled catalogue into the app's controller and stores a find for a foil printing that
 * has both prices. It then hosts the price card alone in a plain activity. The card must show the
 * name, the text formatted from priceEur with "foil assumed", and the priceUsd text offered as
 * non-foil. Tapping the switch line must write NONFOIL to the stored find, after which the card
 * offers the foil price instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import dev.jalrovex.app.JalroVexApplication;
import java.io.File;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A find's price card (PriceViewsKt.PriceCardFrame): its name, its price in the assumed finish, and
 * the switch line whose tap prices the find in the other finish (kept in the session).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCardTest {

    @Test
    public void theSwitchLinePricesTheFindInTheOtherFinish() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.pipeline.loadCatalogue(new CacheBackedStore(new File("src/main/assets/bundle")), false, true, p -> Unit.INSTANCE);
        Printing printing = null;
        // The loop keeps the last printing that qualifies, not the first; if none qualifies,
        // printing stays null and formatting its price below throws.
        for (int i = 0; i < controller.pipeline.index.printings.count; i++) {
            Printing p = controller.pipeline.index.printings.get(i);
            if (p.foil && p.priceEur != null && p.priceUsd != null) {
                printing = p;
            }
        }
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, printing, Collections.emptyList(),
                false, false, false, null, null, null, "", null));
        // The find is saved, then reloaded from the store, so the card shows it exactly as stored
        // and the later store.load sees the tap's write.
        controller.finds.setValue(store.load().finds);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            // The finds are collected on each composition, so the card recomposes when the
            // controller's list changes.
            List finds = (List) StateCollector2.collect(controller.finds, (Composer) composer).getValue();
            PriceViewsKt.PriceCardFrame(controller, (ItemViewModel) finds.get(0), () -> Unit.INSTANCE, ModifierCompanion.INSTANCE, (hb1) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        // The settings assume foil: the card shows the foil price and offers the non-foil one.
        String foil = Formatter.formatCents(printing.priceEur);
        String nonFoil = Formatter.formatCents(printing.priceUsd);
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of(printing.name, foil, "foil assumed", nonFoil + " non-foil")));

        ScanScreenTest.tap(host, "Switch to the non-foil price");
        // The switch is persisted: reloading the store shows the new finish on the first find.
        assertEquals(StoredFinish.NONFOIL, store.load().finds.get(0).finish);
        texts = ScanScreenTest.texts(host);
        // After the switch the offer line names the foil price instead.
        assertTrue(texts.toString(), texts.contains(foil + " foil"));
    }
}
