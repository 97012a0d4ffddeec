package unnamed;

/** Alignment along one axis by bias: -1 start/top, 0 center, 1 end/bottom. */
public class AxisAlignment implements Alignment2 {
    public final float bias;

    public AxisAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of something of size within space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }
}
