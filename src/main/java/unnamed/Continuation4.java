package unnamed;

/** The layout direction: left to right or right to left. */
public class Continuation4 {
    public static final Continuation4 Ltr = new Continuation4("Ltr");
    public static final Continuation4 Rtl = new Continuation4("Rtl");

    public final String name;

    protected Continuation4(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
