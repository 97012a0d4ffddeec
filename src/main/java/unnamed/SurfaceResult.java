/*
 * Value pair of a result code and a non-null Surface, with equals, hashCode and toString built
 * from both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        // The code is narrowed to a byte, so 300 becomes 44, and equals and hashCode see the
        // narrowed value.
        this.resultCode = (byte) code;
        if (surface != null) {
            this.surface = surface;
        } else {
            // If fail returns, throw null raises a NullPointerException, so no instance is built
            // without a surface.
            Density.fail("Null surface");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return obj instanceof SurfaceResult
                    ? this.resultCode == ((SurfaceResult) obj).resultCode
                            && this.surface.equals(((SurfaceResult) obj).surface)
                    : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return (this.resultCode ^ 1000003) * 1000003 ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
