package unnamed;

/** A size in dp (wr0) under the name its callers use. */
public class Dp extends wr0 {
    public Dp(float value) {
        super(value);
    }
}
