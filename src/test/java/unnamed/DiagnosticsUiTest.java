/*
 * Opens the diagnostics screen on the application's shared controller inside a bare activity and
 * checks its rendered texts. Each test first writes to the controller's logger or pipeline, or
 * taps the screen, then reads the texts back. Together the tests cover lines logged before and
 * while the screen is open, the cap on shown lines, the runtime named for the loaded models, and
 * choosing a runtime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** The diagnostics screen (DiagnosticsUi.DiagnosticsScreen) on the app's controller and its log. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsUiTest {

    /**
     * Each call builds a fresh activity and host and renders the screen with a back action that
     * does nothing.
     */
    private static ComposeHostView show(ScanController controller) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            DiagnosticsUi.DiagnosticsScreen(controller, () -> Unit.INSTANCE, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        return host;
    }

    @Test
    public void logShowsTheControllersLinesAndLinesLoggedWhileOpen() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        controller.logger.log("probe", "logged before the screen opened", false);

        ComposeHostView host = show(controller);
        List<String> texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("Diagnostics") && texts.contains("logged before the screen opened")
                && texts.contains("probe"));
        // The message takes the row's width left after the time and the tag.
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        // Keeps only the node whose text is the earlier message, so get(0) is that message's node.
        nodes.removeIf(node -> !"logged before the screen opened".equals(node.semantics().get("text")));
        // Its third bound must exceed 100, so the message is not squeezed into a sliver beside the
        // time and tag.
        assertTrue(nodes.get(0).boundsInRoot()[2] > 100);

        // A line logged while the screen is open reaches the list through the store's listener.
        controller.logger.log("probe", "logged while the screen is open", false);
        texts = ScanScreenTest.texts(host);
        assertTrue(texts.toString(), texts.contains("logged while the screen is open"));
    }

    @Test
    public void theLogShowsOnlyTheNewest300Lines() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        for (int i = 0; i < 310; i++) {
            controller.logger.log("probe", "line " + i, false);
        }
        List<String> texts = ScanScreenTest.texts(show(controller));
        assertTrue(texts.toString(), texts.contains("300 lines") && texts.contains("line 309") && !texts.contains("line 9"));
    }

    @Test
    public void modelRuntimeNamesTheRuntimeTheLoadedModelsRunOn() throws Exception {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        // Both models are loaded on ORT_CPU before the screen opens, so one runtime is named for
        // the pair.
        controller.pipeline.loadDetector(ModelLoaderTest.MODELS, InputSize.S320, Backend.ORT_CPU.key);
        controller.pipeline.loadEmbedder(ModelLoaderTest.MODELS, Backend.ORT_CPU.key);
        List<String> texts = ScanScreenTest.texts(show(controller));
        assertTrue(texts.toString(), texts.contains("detector and embedder on " + Backend.ORT_CPU.key));
    }

    @Test
    public void choosingAModelRuntimeSetsItForTheNextLaunchAndLogsIt() {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        ComposeHostView host = show(controller);
        ScanScreenTest.texts(host);

        ScanScreenTest.tap(host, Backend.ORT_CPU.key);
        List<String> texts = ScanScreenTest.texts(host);
        // The tap only stores the choice in stateHolder.modelRuntime; the shown message says it
        // takes effect at the next launch.
        assertEquals(Backend.ORT_CPU.key, controller.stateHolder.modelRuntime.getValue());
        assertTrue(texts.toString(), texts.contains("model runtime set to " + Backend.ORT_CPU.key + " \u2014 applies at the next launch"));
    }
}
