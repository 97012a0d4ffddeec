package unnamed;

/**
 * A modifier node that reads composition locals (CompositionLocalConsumerModifierNode): when the
 * locals of its UI node change, it is invalidated so it reads them again.
 */
public interface LocalConsumerNode {
}
