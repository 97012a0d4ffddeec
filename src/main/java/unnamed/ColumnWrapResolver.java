/*
 * Picks the cursor position a wrap move ends at. It reads the selected line from lazyCount and
 * clamps the text range around index to that line. It then returns the range end that is not the
 * current target, or picks one by wrap direction.
 */
package unnamed;

public final class ColumnWrapResolver implements Resolver {
    public final u83 layout;
    public final int index;
    public final int target;
    public final w93 policy;
    public final ev1 lazyCount;

    public ColumnWrapResolver(u83 layout, int index, int target, w93 policy, ev1 lazyCount) {
        this.layout = layout;
        this.index = index;
        this.target = target;
        this.policy = policy;
        this.lazyCount = lazyCount;
    }

    @Override
    public final Object resolve() {
        boolean isReversed;
        boolean isCrossed;
        int targetLine = ((Number) this.lazyCount.getValue()).intValue();
        w93 wrapMode = this.policy;
        isReversed = wrapMode.a();
        isCrossed = wrapMode.n() == ii0.CROSSED;
        u83 state = this.layout;
        ru3 text = state.f;
        int cursor = this.index;
        // The packed range holds its start in the high 32 bits and its end in the low 32 bits.
        long range = text.k(cursor);
        ru3 buffer = state.f;
        h92 lines = buffer.b;
        int rangeMarker = bv3.c;
        // Clamps both ends of the range to the target line
        int start = (int) (range >> 32);
        if (lines.d(start) != targetLine) {
            // A line number at or past the line count is clamped to the last line.
            if (targetLine >= lines.f) {
                start = buffer.h(lines.f - 1);
            } else {
                start = buffer.h(targetLine);
            }
        }
        int end = (int) (range & 4294967295L);
        if (lines.d(end) != targetLine) {
            if (targetLine >= lines.f) {
                end = lines.c(lines.f - 1, false);
            } else {
                end = lines.c(targetLine, false);
            }
        }
        int targetCursor = this.target;
        // When one end already equals target, the other end is returned, so repeated moves
        // alternate between the ends.
        if (start == targetCursor) {
            return state.a(end);
        }
        if (end == targetCursor) {
            return state.a(start);
        }
        // Example: start 5, end 9, cursor 7. Unreversed, 7 >= 5 picks end 9. Reversed but not
        // crossed, 7 > 9 fails and start 5 is used.
        boolean goToEnd = isReversed ^ isCrossed ? cursor > end : cursor >= start;
        if (!goToEnd) {
            end = start;
        }
        return state.a(end);
    }
}
