package unnamed;

/**
 * Resolves the fonts text is laid out in (Compose's FontFamily.Resolver). Its generation moves on
 * when fonts change (a font finished loading), which makes layouts built before stale.
 */
public final class FontResolver {
    private volatile int generation;

    public int generation() {
        return generation;
    }

    /** Fonts changed: layouts made with the old ones are stale. */
    public synchronized void fontsChanged() {
        generation++;
    }
}
