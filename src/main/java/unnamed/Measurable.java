package unnamed;

/** Something a measure policy can measure: a child UI node or the inner part of a modifier chain. */
public interface Measurable {
    Placeable measure(long constraints);

    /** The least width that shows the content whole at this height (its min intrinsic width). */
    int minIntrinsicWidth(int height);

    /** The width past which more width does not make the content any lower at this height. */
    int maxIntrinsicWidth(int height);

    /** The least height that shows the content whole at this width (its min intrinsic height). */
    int minIntrinsicHeight(int width);

    /** The height the content takes at this width when it is given all it wants. */
    int maxIntrinsicHeight(int width);

    /** What the parent-data modifiers of the child say (a Row's weight...), or null. */
    default Object getParentData() {
        return null;
    }
}
