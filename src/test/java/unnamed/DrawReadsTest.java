/*
 * Checks that reading a LongState inside a draw callback ties that state to the host's drawing.
 * After a first draw the host is clean; changing the state marks it dirty; the next draw sees the
 * new value. The callback appends each value it reads to drawn, so the list's last element shows
 * what the latest draw read.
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
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A state read while a node draws (a Canvas's onDraw) redraws the view when it changes, without recomposing. */
@RunWith(RobolectricTestRunner.class)
public class DrawReadsTest {
    @Test
    public void aStateReadWhileDrawingRedrawsItsViewWhenItChanges() {
        LongState frames = new LongState(0L);
        List<Long> drawn = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 body = (composer, changed) -> {
            lq5.a(0, scope -> {
                drawn.add(frames.getLongValue());
                return Unit.INSTANCE;
            }, (Composer) composer, SizeModifiers.FILL_MAX_SIZE);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(1, true, body));
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        // Idling lets the content compose before the first draw.
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        host.draw(canvas);
        // Nothing is pending after this draw, so a later dirty flag can only come from the state
        // change.
        assertFalse(host.isDirty());

        frames.setLongValue(1L);
        // The change shows as a dirty host only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isDirty());
        host.draw(canvas);
        // This checks only the latest draw's read.
        assertEquals(Long.valueOf(1L), drawn.get(drawn.size() - 1));
    }
}
