package unnamed;

import java.util.Map;

/**
 * Marks an icon as decoration: it says nothing to accessibility services of its own (the row it
 * sits in describes the state it shows, such as a selected printing).
 */
public final class IconDecoration implements x72, SemanticsNode {
    @Override
    public void applySemantics(Map<String, Object> properties) {
        properties.put("invisibleToUser", Boolean.TRUE);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconDecoration;
    }

    @Override
    public int hashCode() {
        return IconDecoration.class.hashCode();
    }
}
