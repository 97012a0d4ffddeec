/*
 * Renders three model-file rows into a host view and reads back the drawn strings in draw order,
 * so each load state's mark, name and status can be checked as one list. The test builds the
 * content, then render attaches it, measures, lays out and draws it onto a recording canvas. The
 * recorder's texts list is the only output inspected.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.Arrays;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loading screen's file rows on the Compose stand-in, called as the decompiled code calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanLoadingScreenTest {
    /**
     * The main looper is idled after attaching so the content is composed before it is measured.
     * Width is fixed at 400 pixels and height may grow up to 2000, and the layout uses whatever
     * size was measured.
     */
    private static UndoBarTest.TextRecorder render(Activity activity, ComposeHostView host) {
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        UndoBarTest.TextRecorder canvas = new UndoBarTest.TextRecorder();
        host.draw(canvas);
        return canvas;
    }

    @Test
    public void rowsShowMarkNameAndStatusByState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModelFile loading = new ModelFile(TaskKind.DETECTOR, LoadState.LOADING, false, 150L, 200L);
        ModelFile optional = new ModelFile(TaskKind.EXTRAS, LoadState.QUEUED, true, 0L, 50L);
        ModelFile failed = new ModelFile(TaskKind.INDEX, LoadState.FAILED, false, 0L, 10L);
        ComposeHostView host = new ComposeHostView(activity);
        // Rows are emitted in list order, so the drawn texts run loading, optional, failed.
        // Reordering the list changes the expected string.
        host.setContent(new ComposableContent(1, true, (composer, changed) -> {
            for (ModelFile file : Arrays.asList(loading, optional, failed)) {
                ScanLoadingScreens.ModelFileRow(file, (Composer) composer, 0);
            }
            return Unit.INSTANCE;
        }));
        UndoBarTest.TextRecorder canvas = render(activity, host);
        String texts = canvas.texts.toString();
        // 150 of 200 bytes is 75%; an optional queued file reads "background"; a failed one "failed".
        assertTrue(texts, texts.equals("[↓, DETECTOR, 75%, ·, EXTRAS, optional, background, !, INDEX, failed]"));
    }
}
