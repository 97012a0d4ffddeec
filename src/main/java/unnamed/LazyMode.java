package unnamed;

/**
 * How a lazily built value guards its initializer: SYNCHRONIZED runs it once under a lock,
 * PUBLICATION lets racing threads compute and keeps the first value published, NONE has no guard.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
