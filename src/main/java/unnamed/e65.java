package unnamed;

import android.view.KeyEvent;

/** The modifier keys held during a key event, as the text key mapping switches on them. */
public final class e65 {
    private e65() {
    }

    /** A job's final state as its result (unboxState): a boxed incomplete state gives what it holds. */
    public static Object b(Object state) {
        return state instanceof IncompleteStateBox ? ((IncompleteStateBox) state).state : state;
    }

    /** Alt 1, Ctrl 2, Meta 4, Shift 8, added up: Shift+Alt is 9, Ctrl+Shift is 10. */
    public static int a(KeyEvent event) {
        int held = 0;
        if (event.isAltPressed()) {
            held |= 1;
        }
        if (event.isCtrlPressed()) {
            held |= 2;
        }
        if (event.isMetaPressed()) {
            held |= 4;
        }
        if (event.isShiftPressed()) {
            held |= 8;
        }
        return held;
    }
}
