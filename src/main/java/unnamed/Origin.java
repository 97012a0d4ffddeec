package unnamed;

/** A point where a region starts (its top-left corner) in window coordinates. */
public class Origin {
    public final double x;
    public final double y;

    public Origin(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
