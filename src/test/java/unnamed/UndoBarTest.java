/*
 * Renders UndoBar inside a ComposeHostView under Robolectric and checks it in two ways:
 * TextRecorder captures each string the bar draws, and tap sends a synthetic down/up pair to test
 * which region runs onUndo. Each test builds a bare activity, sets the composable content and
 * idles the main looper so composition runs. It then measures at exactly 400 px wide and at most
 * 800 px high, lays out and draws. The second test changes a StateCell before idling to check that
 * the bar shows only the newer message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** UndoBar hosted in a ComposeHostView: its texts reach the canvas and a tap on "undo" runs onUndo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UndoBarTest {
    /** A canvas that keeps the text drawn on it. */
    static final class TextRecorder extends Canvas {
        /**
         * Strings are kept in draw order, duplicates included.
         */
        final List<String> texts = new ArrayList<>();

        TextRecorder() {
            // The bitmap gives the canvas a real surface for the drawing calls that are not
            // overridden.
            super(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        }

        /**
         * Every drawText and drawTextRun overload is overridden, so text is recorded whichever one
         * the renderer calls. None calls super, so no text is rasterised.
         */
        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            texts.add(new String(text, index, count));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.substring(start, end));
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
        }

        /**
         * Only the drawn slice is recorded, not the wider context range used for shaping.
         */
        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                                boolean isRtl, Paint paint) {
            texts.add(new String(text, index, count));
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                                boolean isRtl, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
        }
    }

    /**
     * Down and up share a position and are 50 ms apart, which reads as a single tap.
     */
    private static void tap(ComposeHostView host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        host.dispatchTouchEvent(down);
        host.dispatchTouchEvent(up);
        // The events are recycled only after both dispatches have returned.
        down.recycle();
        up.recycle();
    }

    @Test
    public void showsMessageAndUndoRunsHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda increment a counter, because a captured local must
        // be effectively final.
        int[] undone = {0};
        NoArgFunction onUndo = () -> {
            undone[0]++;
            return Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableContent(1, true, (composer, changed) -> {
            UndoBarKt.UndoBar("Card removed", onUndo, EmptyModifier.INSTANCE, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        // Idling runs the pending composition before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());

        float density = activity.getResources().getDisplayMetrics().density;
        // The bar is 48 dp tall, converted with the display density and rounded to whole pixels.
        assertEquals(Math.round(48 * density), host.getMeasuredHeight());
        TextRecorder canvas = new TextRecorder();
        host.draw(canvas);
        // The recorded list is the failure message, so a miss shows what was drawn instead.
        assertTrue(canvas.texts.toString(), canvas.texts.contains("Card removed"));
        assertTrue(canvas.texts.toString(), canvas.texts.contains("undo"));

        // The message row ends with the undo chip, 8dp from the bar's end; its tap target is the
        // full bar height.
        tap(host, 400 - 8 * density - 10, 24 * density);
        // The tap near the chip must have run the handler exactly once.
        assertEquals(1, undone[0]);
        // A tap 20 px from the start lands on the message, not the chip, so the count must stay at
        // 1.
        tap(host, 20, 24 * density);
        assertEquals(1, undone[0]);
    }

    @Test
    public void newMessageFromStateRecomposesBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateCell message = new StateCell("Card removed");
        NoArgFunction onUndo = () -> Unit.INSTANCE;
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableContent(1, true, (composer, changed) -> {
            UndoBarKt.UndoBar((String) message.getValue(), onUndo, EmptyModifier.INSTANCE, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        // The value changes before the looper is idled. The check that "Card removed" is absent
        // then shows that the draw reflects only the newer value.
        message.setValue("2 cards removed");
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        TextRecorder canvas = new TextRecorder();
        host.draw(canvas);
        assertTrue(canvas.texts.toString(), canvas.texts.contains("2 cards removed"));
        assertTrue(canvas.texts.toString(), !canvas.texts.contains("Card removed"));
        assertTrue(canvas.texts.toString(), canvas.texts.contains("undo"));
    }
}
