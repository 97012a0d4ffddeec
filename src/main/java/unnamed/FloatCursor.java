package unnamed;

/** A float the drawing code moves along as it lays rows out (a captured var). */
public final class FloatCursor {
    public float value;
}
