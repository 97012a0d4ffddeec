package unnamed;

import java.util.Objects;

/**
 * One stream of a surface combination (CameraX's SurfaceConfig): its output format a, size class
 * b and use c.
 */
public final class mn3 {
    public final Visibility a;
    public final Resolution b;
    public final jl3 c;

    public mn3(Visibility a, Resolution b, jl3 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof mn3)) {
            return false;
        }
        mn3 other = (mn3) o;
        return a == other.a && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "SurfaceConfig{configType=" + a + ", configSize=" + b + ", streamUseCase=" + c + "}";
    }
}
