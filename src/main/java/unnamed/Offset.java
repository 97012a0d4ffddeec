/*
 * An immutable pair of float coordinates, with addition and value equality.
 */
package unnamed;

/** A 2-D offset in px; plus adds another (null adds nothing). */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Offset plus(Offset other) {
        // A null other returns this same instance; (1, 2) plus (3, 4) gives a new (4, 6).
        return other == null ? this : new Offset(x + other.x, y + other.y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).x == x && ((Offset) other).y == y;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * hash(x) + hash(y), so swapped coordinates usually hash differently.
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }
}
