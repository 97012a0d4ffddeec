package unnamed;

import java.util.Objects;

/** Updater.set: runs a node setter when the node is new or the value differs from last time. */
public class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Stamps the current node with the composer's key hash where it is placed now. */
    public static void updateKeyHash(Composer composer) {
        composer.currentNode().keyHash = Long.hashCode(composer.compoundKeyHash);
    }

    public static void applyKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    public static void checkKey(Composer composer) {
        updateKeyHash(composer);
    }

    public static void commitHash(Composer composer) {
        updateKeyHash(composer);
    }

    public static void flushKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    public static void init(Composer composer) {
        updateKeyHash(composer);
    }

    public static void markKeyHashSet(Composer composer) {
        updateKeyHash(composer);
    }

    public static void prepare(Composer composer) {
        updateKeyHash(composer);
    }

    public static void update(Composer composer) {
        updateKeyHash(composer);
    }
}
