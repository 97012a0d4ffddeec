package unnamed;

/** How far a scrolling container has scrolled, in px, between 0 and the overflow of its content. */
public class ScrollState {
    final StateCell value = new StateCell(0);
    public int maxValue = Integer.MAX_VALUE;
    /** Whether there is content before the current position (value above 0). */
    public final DerivedValue canScrollBackward = new DerivedValue(() -> getValue() > 0);
    /** Whether there is content after the current position (value below maxValue). */
    public final DerivedValue canScrollForward = new DerivedValue(() -> getValue() < maxValue);

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls by delta px, clamped to the content; returns the amount consumed. */
    public float scrollBy(float delta) {
        int current = (Integer) value.peek();
        int next = (int) Math.max(0, Math.min((long) maxValue, Math.round(current + delta)));
        value.setValue(next);
        return next - current;
    }

    public void scrollTo(int position) {
        value.setValue(Math.max(0, Math.min(maxValue, position)));
    }
}
