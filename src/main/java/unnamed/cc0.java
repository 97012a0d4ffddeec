package unnamed;

/** A scoped store: a what it keeps to release, b released when its owner was cleared already, c undone when its subscriber stops. */
public class cc0 {
    public final um a;
    public final xf2 b;
    public final wq0 c;

    public cc0(um a, xf2 b, wq0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
