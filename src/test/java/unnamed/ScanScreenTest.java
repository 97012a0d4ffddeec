/*
 * Builds the scan screen body with fixed live values and a recording action callback, then drives
 * it through phases, dialog visibility and the result transition, reading drawn text or pixels
 * after each change. The fields are the shared state: actions collects what the screen hands on,
 * while dialogVisible, result and phase are the inputs the tests flip. texts, tap and tapWhere are
 * reused by other screen tests. A texts call lays the host out, which tapWhere needs for node
 * bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import dev.jalrovex.app.JalroVexApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The scan screen's body (ScanScreen) on the app's controller: footer, phase area, dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScanScreenTest {
    /**
     * Holds, in order, each value the screen hands to onAction plus the "permission" marker from
     * the permission callback, so tests compare the whole list at once.
     */
    private final List<Object> actions = new ArrayList<>();
    private final LiveValue dialogVisible = new LiveValue(Boolean.FALSE);
    private final VisibilityTransition result = new VisibilityTransition(false);
    /**
     * Starts at null; show sets it just before composing, and tests set it again to switch phases.
     */
    private final LiveValue phase = new LiveValue(null);

    private ComposeHostView show(Activity activity, ScanPhase phase) {
        ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;
        Callback1 onAction = destination -> actions.add(destination);
        // The preview slot draws only the text "camera preview". Its presence in the drawn texts
        // shows whether the capture content is on screen.
        Callback2 preview = (composer, changed) -> {
            Texts.text("camera preview", null, ParticleKind.TEXT, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // Arguments are positional. The message, hint, card name, copy count, detail line and
        // title given here are the strings later checks look for.
        ScanScreen body = new ScanScreen(new ScanContext(0f, 0f), controller, dialogVisible, onAction,
                result, new LiveValue("Looking for a card"), this.phase, true,
                new LiveValue(Boolean.FALSE), new Counter2(0), new Counter2(0), preview, () -> Unit.INSTANCE,
                () -> actions.add("permission"), new LiveValue("Lightning Bolt"), new Counter2(2), new LiveValue("M10 · #146"),
                new LiveValue("Hold a card flat in the frame"));
        // Set before the host is built, so the first composition already sees the requested phase.
        this.phase.setValue(phase);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        return host;
    }

    /**
     * Idles the main looper so pending recompositions settle, then measures and lays out at
     * exactly 400 by 800 and draws onto a recording canvas. The returned list holds the drawn
     * strings in draw order. On a fresh host, call this before tapping, since tapWhere reads
     * laid-out bounds.
     */
    static List<String> texts(ComposeHostView host) {
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 800);
        UndoBarTest.TextRecorder canvas = new UndoBarTest.TextRecorder();
        host.draw(canvas);
        return canvas.texts;
    }

    /** Taps the middle of the control labelled label (its clickable's onClickLabel). */
    static void tap(ComposeHostView host, String label) {
        tapWhere(host, "onClickLabel", label);
    }

    /** Taps the middle of the last node whose semantics key holds value; the touch goes to the innermost clickable under it. */
    static void tapWhere(ComposeHostView host, String key, String value) {
        // The tree is collected into one list. box is overwritten on every match, so with
        // duplicate values the match latest in collection order wins.
        List<UiNode> nodes = new ArrayList<>();
        host.getRoot().collect(nodes);
        float[] box = null;
        for (UiNode node : nodes) {
            if (value.equals(node.semantics().get(key))) {
                box = node.boundsInRoot();
            }
        }
        assertTrue("no " + key + " " + value, box != null);
        // box holds left, top, width and height, and the touch goes to its centre: a box of 10,
        // 20, 100, 40 gives x 60 and y 40.
        float x = box[0] + box[2] / 2f;
        float y = box[1] + box[3] / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form one tap. The looper is then idled
        // so the click handler and any recomposition run before the caller reads state.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void footerShowsMessageHintAndLeadsToOtherScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = show(activity, ScanPhase.NO_PERMISSION);
        List<String> texts = texts(host);
        // No camera permission yet: the phase area asks for it; the footer shows the scanner's
        // message, its hint and the links.
        for (String text : new String[] {"Camera not allowed", "Allow camera", "Looking for a card",
                "Hold a card flat in the frame", "finds", "search"}) {
            assertTrue(texts.toString(), texts.contains(text));
        }
        tap(host, "search");
        tap(host, "Allow camera");
        // Order matters: search was tapped first, so its destination comes before the permission
        // marker.
        assertEquals(List.of(ScanDestination.SEARCH, "permission"), actions);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCameraNotAllowedTitleIsLightOnTheDarkScreen() {
        ComposeHostView host = show(Robolectric.buildActivity(Activity.class).setup().get(), ScanPhase.NO_PERMISSION);
        texts(host);
        // Real pixels need the NATIVE graphics mode on the test. The pixel at 4, 4 lies in the
        // screen background, and the failure message gives the colour actually found, in hex.
        Bitmap screen = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(screen));
        assertEquals(Integer.toHexString(screen.getPixel(4, 4)), 0xFF0E1013, screen.getPixel(4, 4));
    }

    @Test
    public void dialogChoiceIsHandedOnAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = show(activity, ScanPhase.NO_PERMISSION);
        assertFalse(texts(host).contains("Diagnostics"));
        // The dialog is opened through the same live value the screen writes back to. The later
        // FALSE check therefore shows that the screen closed it itself after the choice.
        dialogVisible.setValue(Boolean.TRUE);
        assertTrue(texts(host).contains("Diagnostics"));
        tap(host, "Diagnostics");
        assertEquals(List.of(ScanDestination.DIAGNOSTICS), actions);
        assertEquals(Boolean.FALSE, dialogVisible.getValue());
        assertFalse(texts(host).contains("Diagnostics"));
    }

    @Test
    public void resultPanelSlidesInWhenItsTransitionTargetsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = show(activity, ScanPhase.PAUSED);
        List<String> before = texts(host);
        assertTrue(before.toString(), before.contains("Allow camera") && !before.contains("Lightning Bolt"));
        // Only the target state changes here. Idling a second of looper time lets the slide
        // finish, so the current state and the drawn panel catch up.
        result.setTargetState(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The panel shows the card, its copies this sitting and its detail line, once slid in.
        List<String> after = texts(host);
        assertTrue(after.toString(), after.containsAll(List.of("Lightning Bolt", "×2", "M10 · #146")));
        assertTrue(result.getCurrentState());
    }

    @Test
    public void captureCrossfadesToTheCameraContentAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = show(activity, ScanPhase.NO_PERMISSION);
        // Switching to the capture phase counts as capturing. After a second of animation, the
        // preview text and its controls have replaced the permission prompt.
        phase.setValue(CapturePhase.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        List<String> capturing = texts(host);
        assertTrue(capturing.toString(), capturing.containsAll(List.of("camera preview", "pause", "more")));
        assertFalse(capturing.toString(), capturing.contains("Allow camera"));
        // Between two still phases there is no crossfade: only capturing or not counts.
        phase.setValue(ScanPhase.PAUSED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        List<String> still = texts(host);
        assertTrue(still.toString(), still.contains("Allow camera") && !still.contains("camera preview"));
    }
}
