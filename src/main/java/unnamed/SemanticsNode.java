package unnamed;

import java.util.Map;

/** A modifier node that describes its box for accessibility and for reading the screen. */
public interface SemanticsNode {
    void applySemantics(Map<String, Object> properties);
}
