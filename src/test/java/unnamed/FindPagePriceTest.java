package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.jalrovex.app.MainActivity;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The price row of a find's page (ItemScreenContent, ComposableBodies kind 4) as the app opens it
 * (scan screen, "finds", the find): priced in the settings' finish, marked assumed; choosing the
 * other finish keeps it for the find and prices it so.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPagePriceTest {

    @Test
    public void theFindPagePricesInTheAssumedFinishAndKeepsTheChosenOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanController controller = activity.getModel();
        controller.pipeline.loadCatalogue(new CacheBackedStore(new File("src/main/assets/bundle")), false, true, p -> Unit.INSTANCE);
        Printing printing = null;
        for (int i = 0; i < controller.pipeline.index.printings.count; i++) {
            Printing p = controller.pipeline.index.printings.get(i);
            if (p.foil && p.priceEur != null && p.priceUsd != null) {
                printing = p;
            }
        }
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, printing, Collections.emptyList(),
                false, true, false, null, null, null, "", null));
        controller.finds.setValue(store.load().finds);
        controller.bootState.setValue(BootReady.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ComposeHostView host = CameraPreviewTest.find(activity.getWindow().getDecorView(), ComposeHostView.class);

        for (int i = 0; i < 800 && !ScanScreenTest.texts(host).contains("finds (1)"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ScanScreenTest.tapWhere(host, "text", "finds (1)");
        ScanScreenTest.texts(host);
        ScanScreenTest.tap(host, printing.name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The settings assume foil: the row shows the foil price, marked assumed, with both finishes' prices.
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("price", Formatter.formatCents(printing.priceEur), "foil assumed",
                "non-foil " + Formatter.formatCents(printing.priceUsd))));

        ScanScreenTest.tapWhere(host, "text", "non-foil");
        assertEquals(StoredFinish.NONFOIL, store.load().finds.get(0).finish);
        // The chosen finish now prices the find.
        texts = ScanScreenTest.texts(host);
        assertEquals(texts.toString(), Formatter.formatCents(printing.priceUsd), texts.get(texts.indexOf("price") + 1));
    }
}
