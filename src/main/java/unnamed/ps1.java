package unnamed;

import android.view.KeyEvent;

/**
 * A keyboard key (Compose's Key) under its minified name: the Android key code in the high 32
 * bits of a long. The constants are the keys the text-editing key mapping reads.
 */
public final class ps1 {
    /** Arrow keys and the d-pad centre. */
    public static final long d = g65.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long e = g65.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long f = g65.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long g = g65.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long h = g65.a(KeyEvent.KEYCODE_DPAD_CENTER);
    /** Letters used with Ctrl: A, C, H, V, X, Y, Z. */
    public static final long i = g65.a(KeyEvent.KEYCODE_A);
    public static final long j = g65.a(KeyEvent.KEYCODE_C);
    public static final long k = g65.a(KeyEvent.KEYCODE_H);
    public static final long l = g65.a(KeyEvent.KEYCODE_V);
    public static final long m = g65.a(KeyEvent.KEYCODE_X);
    public static final long n = g65.a(KeyEvent.KEYCODE_Y);
    public static final long o = g65.a(KeyEvent.KEYCODE_Z);
    public static final long p = g65.a(KeyEvent.KEYCODE_TAB);
    public static final long r = g65.a(KeyEvent.KEYCODE_ENTER);
    /** Backspace. */
    public static final long s = g65.a(KeyEvent.KEYCODE_DEL);
    /** Delete (forward). */
    public static final long t = g65.a(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long v = g65.a(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long w = g65.a(KeyEvent.KEYCODE_MOVE_END);
    public static final long x = g65.a(KeyEvent.KEYCODE_INSERT);
    public static final long y = g65.a(KeyEvent.KEYCODE_CUT);
    public static final long z = g65.a(KeyEvent.KEYCODE_COPY);
    public static final long A = g65.a(KeyEvent.KEYCODE_PASTE);
    public static final long B = g65.a(KeyEvent.KEYCODE_BACKSLASH);
    public static final long C = g65.a(KeyEvent.KEYCODE_PAGE_UP);
    public static final long D = g65.a(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long E = g65.a(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /** The number pad's navigation keys (with Num Lock off): up, down, left, right, home, end, page up, page down, insert. */
    public static final long F = g65.a(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long G = g65.a(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long H = g65.a(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long I = g65.a(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long J = g65.a(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long K = g65.a(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long L = g65.a(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long M = g65.a(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long N = g65.a(KeyEvent.KEYCODE_NUMPAD_0);

    private ps1() {
    }

    /** Whether two keys are the same key. */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
