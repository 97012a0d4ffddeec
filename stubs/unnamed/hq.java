// Stand-in for androidx.window's core Bounds (androidx.window.core.Bounds, under the name its caller
// uses): a rectangle of four int edges, a left, b top, c right, d bottom, equal by value.
package unnamed;

public final class hq {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public hq(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof hq)) {
            return false;
        }
        hq o = (hq) other;
        return a == o.a && b == o.b && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Bounds { [" + a + "," + b + "," + c + "," + d + "] }";
    }
}
