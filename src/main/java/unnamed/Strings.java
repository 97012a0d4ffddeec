package unnamed;

/** Text helpers the decompiled code calls (Kotlin's CharSequence.take). */
public final class Strings {
    private Strings() {
    }

    /**
     * Whether every pointer of the event is a mouse (a precise pointer), under the name the
     * selection's touch-mode collector (NotBusyCollector) calls.
     */
    public static boolean isBusy(PointerEvent event) {
        for (PointerChange change : event.getChanges()) {
            if (change.toolType != android.view.MotionEvent.TOOL_TYPE_MOUSE) {
                return false;
            }
        }
        return true;
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static CharSequence take(CharSequence text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.subSequence(0, Math.min(n, text.length()));
    }

    /** first + middle + last. */
    public static String surround(String first, String middle, String last) {
        return first + middle + last;
    }

    /** first + number + last. */
    public static String surroundNumber(String first, int number, String last) {
        return first + number + last;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** first + second + third (Kotlin's three-part string template). */
    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
