package unnamed;

/** A modifier node that draws around, over or instead of what it wraps. */
public interface DrawNode {
    void draw(DrawEnv scope);
}
