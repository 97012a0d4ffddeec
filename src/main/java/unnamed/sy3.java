package unnamed;

/**
 * A triple (Kotlin's Triple) under its minified name: the analysis screen's namer rows (name,
 * count, swatch), which the namer bar draws as buckets (count and color).
 */
public final class sy3 extends Bucket {
    public final Object T;
    public final Object U;
    public final Object V;

    public sy3(Object first, Object second, Object third) {
        super(second, third);
        this.T = first;
        this.U = second;
        this.V = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof sy3)) {
            return false;
        }
        sy3 other = (sy3) o;
        return java.util.Objects.equals(T, other.T) && java.util.Objects.equals(U, other.U) && java.util.Objects.equals(V, other.V);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(T, U, V);
    }

    @Override
    public String toString() {
        return "(" + T + ", " + U + ", " + V + ")";
    }
}
