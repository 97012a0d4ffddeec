package unnamed;

/** The render effect of a haze node and the effect made last for it (null until one is made). */
public final class yw2 {
    public final jf1 a;
    public xw2 b;

    public yw2(jf1 node) {
        this.a = node;
    }
}
