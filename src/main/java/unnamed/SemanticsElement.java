/*
 * Describes a box for semantics. applySemantics writes the mergeDescendants entry only when the
 * flag is set, then runs the properties block on the same map, so the block can overwrite that
 * entry.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics: properties the block writes describe this box (for accessibility and for reading the screen). */
public final class SemanticsElement implements x72, SemanticsNode {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void applySemantics(Map<String, Object> out) {
        if (mergeDescendants) {
            out.put("mergeDescendants", Boolean.TRUE);
        }
        properties.invoke(out);
    }

    @Override
    public boolean equals(Object o) {
        // Two elements are equal only when both the flag and the block are equal, matching the two
        // parts hashCode combines.
        return o instanceof SemanticsElement && ((SemanticsElement) o).mergeDescendants == mergeDescendants
                && ((SemanticsElement) o).properties.equals(properties);
    }

    @Override
    public int hashCode() {
        // Doubling the block's hash and adding the flag bit separates the two flags: a block hash
        // of 5 gives 11 when merging and 10 when not.
        return properties.hashCode() * 2 + (mergeDescendants ? 1 : 0);
    }
}
