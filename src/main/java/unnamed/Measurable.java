package unnamed;

/** Something a measure policy can measure: a child UI node or the inner part of a modifier chain. */
public interface Measurable {
    Placeable measure(long constraints);

    /** What the parent-data modifiers of the child say (a Row's weight...), or null. */
    default Object getParentData() {
        return null;
    }
}
