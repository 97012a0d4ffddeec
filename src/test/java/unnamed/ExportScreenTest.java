package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import dev.jalrovex.app.JalroVexApplication;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The export screen (ExportScreenKt.drawExportPanel) on the app's controller: picking, previewing, sharing and saving. */
@RunWith(RobolectricTestRunner.class)
public class ExportScreenTest {
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist", "2010-01-01",
            "a1b2m10146", 0, true, "2015", false, "ill", 120, 900);
    private static final Printing ELF = new Printing("Llanowar Elves", "m19", "M19 set", "314", "common", "artist", "2010-01-01",
            "a1b2m19314", 0, false, "2015", false, "ill", null, null);

    /** One settled find and one the scanner could not settle (unresolved). */
    private static ScanController sessionWithTwoFinds() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        SessionFinds store = new SessionFinds(controller.storage);
        store.save(new ItemViewModel("f1", 1_700_000_000_000L, 1, SerialCard.ACCEPTED, BOLT, Collections.emptyList(),
                true, true, false, null, null, null, "", StoredFinish.NONFOIL));
        store.save(new ItemViewModel("f2", 1_700_000_000_001L, 2, SerialCard.AMBIGUOUS, ELF, Collections.emptyList(),
                false, false, false, null, null, null, "same artwork", null));
        controller.finds.setValue(store.load().finds);
        return controller;
    }

    /** Taps the middle of the text; the touch goes to the innermost clickable under it. */
    private static void tapText(ComposeHostView host, String text) {
        ScanScreenTest.texts(host);
        ScanScreenTest.tapWhere(host, "text", text);
    }

    /** Runs the main looper until the IO part of an export has handed back (at most 5 s). */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the export did not finish", done.getAsBoolean());
    }

    @Test
    public void sharesAndSavesTheChosenFormatWithTheUnresolvedScanIncluded() throws Exception {
        ScanController controller = sessionWithTwoFinds();
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            ExportScreenKt.drawExportPanel(controller, () -> { }, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);

        // ManaBox is the first choice; the unresolved scan is left out until included.
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("Export", "ManaBox", "Moxfield", "Unresolved", "Export 1 card")));
        tapText(host, "Moxfield");
        tapText(host, "include");
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("Export 2 cards") && texts.contains("2 cards"));
        assertEquals("moxfield", activity.getSharedPreferences("jalrovex.export", 0).getString("jalrovex.export.format", null));

        // Share: the file is written in the exports folder and offered through the FileProvider.
        ShadowActivity shadow = shadowOf(activity);
        tapText(host, "Export 2 cards");
        awaitMain(() -> shadow.peekNextStartedActivity() != null);
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://dev.jalrovex.app.fileprovider/exports/jalrovex-moxfield.csv", stream.toString());
        File shared = new File(activity.getCacheDir(), "exports/jalrovex-moxfield.csv");
        // The provider maps the shared URI back to the written file.
        try (Cursor cursor = activity.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(shared.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        String expected = controller.buildExport(ExportFormat.MOXFIELD, new ExportOptions(Callback.NONFOIL, true));
        assertEquals(expected, new String(Files.readAllBytes(shared.toPath()), StandardCharsets.UTF_8));
        assertTrue(expected, expected.startsWith(ExportRules.MOXFIELD_HEADER + "\n") && expected.contains("Lightning Bolt")
                && expected.contains("Llanowar Elves"));

        // Save to…: the picker is asked for a document under the default name; the picked one gets the same text.
        tapText(host, "Save to\u2026");
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("jalrovex-moxfield.csv", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(activity.getFilesDir(), "picked.csv");
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        awaitMain(picked::exists);
        awaitMain(() -> picked.length() == expected.getBytes(StandardCharsets.UTF_8).length);
        assertEquals(expected, new String(Files.readAllBytes(picked.toPath()), StandardCharsets.UTF_8));
        // Closing the picked document succeeds too: the save is logged and no failure is shown.
        awaitMain(() -> Logger2.SHARED.text().contains("rows to picked.csv"));
        assertTrue(!ScanScreenTest.texts(host).contains("The file could not be written."));

        // A new export screen starts on the format chosen last: its preview opens with Moxfield's header.
        ComposeHostView again = new ComposeHostView(activity);
        again.setContent(new ComposableContent(1, true, body));
        activity.setContentView(again, ComposeDefaults.LAYOUT_PARAMS);
        texts = ScanScreenTest.texts(again);
        assertTrue(texts.toString(), texts.stream().anyMatch(line -> line.startsWith("Count,Name,Edition")));
    }
}
