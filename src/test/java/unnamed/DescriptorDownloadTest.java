/*
 * Starts the application's controller, waits until the descriptor state reports missing, and
 * records every later state through a flow collector. A local HTTP server serves files from a temp
 * folder. It first holds a truncated descriptors file, so the download started from the settings
 * sheet ends in a failed state whose message names both sizes. It then holds the full file, so
 * retry ends ready with the bytes installed in the model store's folder. The path and query of the
 * last request are checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import dev.jalrovex.app.JalroVexApplication;
import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The settings sheet's descriptor index: its download button fetches descriptors.bin from the
 * (stand-in) download server, the state shows the bytes as they come, and the check against
 * meta.json gives the verdict: a file of the wrong size fails with its reason and a retry, the
 * right one ends "on device".
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptorDownloadTest {
    /**
     * Polls every 20 ms, idling the main looper each round so posted updates are applied, and
     * fails after 60 s with the shared log attached.
     */
    private static void await(String what, BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; log:\n" + Logger2.SHARED.text());
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the sheet, laid out whole (it is taller than the screen the drawing covers). */
    private static List<String> texts(ComposeHostView host) {
        // The shared helper runs first for its effect on the tree; only the nodes collected from
        // the root are read after it.
        ScanScreenTest.texts(host);
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        List<String> texts = new ArrayList<>();
        for (UiNode node : nodes) {
            // Nodes without a text property are skipped.
            Object text = node.semantics().get("text");
            if (text != null) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    @Test
    public void theDownloadShowsItsProgressAndEndsInTheChecksVerdict() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.start();
        NullableHolder state = controller.modelStore.descriptorState;
        // Waiting for the missing state first means the download starts after the bundle has
        // loaded, not while it is still loading.
        await("the bundle", () -> state.getValue() == MissingState.INSTANCE);
        // Every state the download passes through, as it is set.
        List<Object> seen = new CopyOnWriteArrayList<>();
        // The unconfined scope records each value on whichever thread sets the state, which is why
        // the list is copy-on-write.
        FlowKt.launchIn(FlowKt.onEach(state, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // The server first holds a copy cut short.
        byte[] served = Files.readAllBytes(new File(getClass().getResource("/server/downloads.example/assets/descriptors.bin").toURI()).toPath());
        File root = Files.createTempDirectory("stubserver").toFile();
        File file = new File(root, "downloads.example/assets/descriptors.bin");
        file.getParentFile().mkdirs();
        // Only the first 1000 bytes, so the size check against meta.json must fail.
        Files.write(file.toPath(), Arrays.copyOf(served, 1000));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            SettingsScreens.showSettingsContent(controller, () -> Unit.INSTANCE, (hb1) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        // The server is closed when the block ends, after all requests have been made.
        try (LocalServer server = LocalServer.startForApp(root)) {
            texts(host);
            ScanScreenTest.tap(host, "Shows advanced");
            List<String> texts = texts(host);
            assertTrue(texts.toString(), texts.contains("Descriptor index"));
            String download = null;
            // The download label begins "Download (" and has more text after it; the last such
            // text is kept and tapped by its full label.
            for (String text : texts) {
                if (text.startsWith("Download (")) {
                    download = text;
                }
            }
            assertTrue(texts.toString(), download != null);
            ScanScreenTest.tap(host, download);
            await("the verdict", () -> state.getValue() instanceof FailedState);
            // Built from the real file's length: a full file of N bytes yields "... meta.json
            // records N".
            String reason = "descriptors.bin is 1000 bytes; meta.json records " + served.length;
            assertEquals(reason, ((FailedState) state.getValue()).message);
            texts = texts(host);
            assertTrue(texts.toString(), texts.contains(reason) && texts.contains("retry"));

            // With the whole file served, retry fetches it: its bytes show as they come, then "on device".
            Files.write(file.toPath(), served);
            // Cleared so the last two entries checked below come from this retry only.
            seen.clear();
            ScanScreenTest.tap(host, "retry");
            await("the verdict", () -> state.getValue() == ReadyState.INSTANCE);
            // The state just before ready reports every byte of the full file as downloaded.
            assertEquals(new DownloadingState(served.length), seen.get(seen.size() - 2));
            assertEquals(ReadyState.INSTANCE, seen.get(seen.size() - 1));
            texts = texts(host);
            assertTrue(texts.toString(), texts.contains("on device") && texts.contains("remove"));
            File installed = new File(controller.modelStore.rootDir, "descriptors.bin");
            assertTrue(Arrays.equals(served, Files.readAllBytes(installed.toPath())));
            LocalServer.Request request = server.requests().get(server.requests().size() - 1);
            assertEquals("/downloads.example/assets/descriptors.bin", request.path);
            // Only the query's "v=" start and "&r=cors1" end are checked; the middle can vary.
            assertTrue(request.query, request.query.startsWith("v=") && request.query.endsWith("&r=cors1"));
        }
    }
}
