/*
 * Finds grapheme boundaries in a string. It first asks the gw0 instance from getEmojiCompat, when
 * that instance exists and reports state 1, and otherwise falls back to java.text.BreakIterator
 * character instances. It also holds one render function that tracks its arguments in a dirty bit
 * mask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.text.Spanned;

import java.text.BreakIterator;

public abstract class TextBoundaries {
    public static final void renderWithScope(int index, Function1 newParent, hb1 block,
                                             z72 eventSink) {
        int bits;
        int dirty;
        block.c0(-932836462);
        // Bits 1 and 2 of index carry the eventSink state; when both are clear, block.g decides
        // it, giving 4 if true and 2 if false, and the result is ORed into dirty.
        bits = index & 6;
        if (bits == 0) {
            if (block.g(eventSink)) {
                bits = 4;
            } else {
                bits = 2;
            }

            dirty = index | bits;
        } else {
            dirty = index;
        }

        // Bits 4 and 5 carry the same state for newParent, set to 32 or 16 from block.i.
        bits = index & 48;
        if (bits == 0) {
            if (block.i(newParent)) {
                bits = 32;
            } else {
                bits = 16;
            }

            dirty |= bits;
        }

        // (dirty & 19) != 18 is false only when bit 0 is clear and bits 1 and 4 are set; for
        // example, dirty 18 yields 18, so false is passed.
        if (block.S(dirty & 1, (dirty & 19) != 18)) {
            fq5.a(block, f25.a(eventSink, newParent));
        } else {
            block.V();
        }

        pv2 scope = block.u();
        if (scope != null) {
            // A non-null scope receives a g30 that holds the same three arguments.
            scope.d = new g30(eventSink, newParent, index, (byte) 0);
        }

    }

    public static final int nextBoundary(int index, String text) {
        Integer nextEmojiBoundary = null;
        gw0 compat = getEmojiCompat();
        if (compat != null) {
            qj5.g("Not initialized yet", compat.c() == 1);
            qj5.e(text, "charSequence cannot be null");
            eg runtime = compat.e.b;
            int caretIndex;

            label60:
            {
                // An out-of-range index gives -1, which leaves the result null, so the method
                // falls back to BreakIterator.
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        bz3[] attributes = spanned.getSpans(index, index + 1, bz3.class);
                        // A bz3 span that covers the character at index gives its end as the
                        // boundary, with no further search.
                        if (attributes.length > 0) {
                            caretIndex = spanned.getSpanEnd(attributes[0]);
                            break label60;
                        }
                    }

                    mw0 delegate = new mw0(index);
                    // Otherwise runtime.w searches a window of up to 16 characters on each side;
                    // for index 5 in a 40-character text, the window runs from 0 to 21.
                    int start = Math.max(0, index - 16);
                    int end = Math.min(text.length(), index + 16);
                    caretIndex = ((mw0) runtime.w(text, start, end, Integer.MAX_VALUE, true, delegate)).V;
                } else {
                    caretIndex = -1;
                }
            }

            if (caretIndex != -1) {
                nextEmojiBoundary = caretIndex;
            }
        }

        if (nextEmojiBoundary != null) {
            return nextEmojiBoundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // following gives the first character boundary after index.
        return characterInstance.following(index);
    }

    public static final int previousBoundary(int index, String text) {
        Integer previousEmojiBoundary = null;
        gw0 compat = getEmojiCompat();
        if (compat != null) {
            // The search starts at index - 1, floored at 0; a -1 from compat.b means no answer, so
            // BreakIterator.preceding is used.
            int start = Math.max(0, index - 1);
            int boundary = compat.b(text, start);
            Integer found;
            if (boundary != -1) {
                found = boundary;
            } else {
                found = null;
            }

            previousEmojiBoundary = found;
        }

        if (previousEmojiBoundary != null) {
            return previousEmojiBoundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    public static final gw0 getEmojiCompat() {
        // The instance is returned only when gw0.d() is true and its c() reports 1; otherwise null
        // is returned, and both boundary methods fall back to BreakIterator.
        if (gw0.d()) {
            gw0 instance = gw0.a();
            if (instance.c() == 1) {
                return instance;
            }
        }

        return null;
    }
}
