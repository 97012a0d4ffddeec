package unnamed;

/**
 * BoxWithConstraints' scope: the Box's scope and the constraints it was last measured with (an
 * observable value: content that reads it composes again when the space changes).
 */
public final class BoxConstraintsScope {
    public final rq box = rq.a;
    final StateCell constraints = new StateCell(null);

    /** The largest width offered, in pixels (Constraints.INFINITY before the first measure). */
    public int maxWidthPx() {
        Object c = constraints.getValue();
        return c == null ? Constraints.INFINITY : Constraints.getMaxWidth((Long) c);
    }

    /** The largest height offered, in pixels (Constraints.INFINITY before the first measure). */
    public int maxHeightPx() {
        Object c = constraints.getValue();
        return c == null ? Constraints.INFINITY : Constraints.getMaxHeight((Long) c);
    }
}
