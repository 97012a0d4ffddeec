package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A rendering quality level (higher is finer); the default level is 3. Also carries the factory
 * the Compose layouts pass to the composer to make their layout node.
 */
public final class Quality {
    public static final Companion companion = new Companion();
    /** Makes a fresh layout node for composer.createNode. */
    public static final Function0<UiNode> factory = UiNode::new;

    public final int level;
    /** The lookahead root the node is laid out under; null when it has none. */
    public Object target;

    public Quality(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Quality && ((Quality) other).level == this.level;
    }

    @Override
    public int hashCode() {
        return level;
    }

    @Override
    public String toString() {
        return "Quality(" + level + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
