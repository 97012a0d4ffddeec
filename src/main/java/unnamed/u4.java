package unnamed;

/** The alignment lines under their minified holder: a is the first baseline. */
public final class u4 {
    public static final pg1 a = BaselineLine.FIRST;

    private u4() {
    }
}
