package unnamed;

/** The aspect-ratio preference of a size selector (AspectRatioStrategy); DEFAULT follows the bound size. */
public final class AspectStrategy {
    public static final AspectStrategy DEFAULT = new AspectStrategy(-1);

    /** The preferred width:height as width * 1000 / height, or -1 to take the bound size's own. */
    public final int ratio;

    public AspectStrategy(int ratio) {
        this.ratio = ratio;
    }
}
