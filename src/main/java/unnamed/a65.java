package unnamed;

import android.view.KeyEvent;

/** Key events (KeyEvent_androidKt): b is the event's key, its key code in the high half of a long. */
public final class a65 {
    private a65() {
    }

    public static long b(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** Text for an error message: at most maxLength characters of text, "..." marking a cut. */
    public static String truncate(int maxLength, String text) {
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
