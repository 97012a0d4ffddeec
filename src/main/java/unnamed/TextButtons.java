package unnamed;

import kotlin.jvm.functions.Function0;

/** A tappable word under the holder name the scan screen calls (see Actions.TextAction). */
public final class TextButtons {
    private TextButtons() {
    }

    /** mask bits: 4 modifier, 8 color, 16 font size, 32 enabled left at their defaults. */
    public static void textButton(String label, Function0 onClick, UiModifier modifier, long color, float fontSize, boolean enabled,
                                  Composer composer, int changed, int mask) {
        Actions.TextAction(label, onClick, modifier, color, fontSize, enabled, composer, changed, mask);
    }
}
