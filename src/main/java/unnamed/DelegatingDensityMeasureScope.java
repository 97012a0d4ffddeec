/*
 * Answers layout-unit and density queries by forwarding each call unchanged to a wrapped
 * LayoutHost, while reporting its own stored layout direction and building measure results itself.
 * The result builder in S clamps both requested sizes to zero or more, range-checks them, and
 * wraps them with the map and first block in a jp1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingDensityMeasureScope implements MeasureEnv, LayoutHost {
    public final LayoutHost delegate;
    /**
     * Returned by getLayoutDirection in place of the delegate's value, while every other query
     * goes to the delegate.
     */
    public final Continuation4 layoutDirection;

    public DelegatingDensityMeasureScope(LayoutHost layoutHost, Continuation4 layoutDirection) {
        this.delegate = layoutHost;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float A(float f) {
        return this.delegate.A(f);
    }

    @Override
    public final float A0(int i) {
        return this.delegate.A0(i);
    }

    @Override
    public final float E0(float f) {
        return this.delegate.E0(f);
    }

    @Override
    public final float N(long j) {
        return this.delegate.N(j);
    }

    @Override
    public final u52 S(int requestedWidth, int requestedHeight, Map map, Function1 placementBlock, Function1 secondaryBlock) {
        int width;
        int height;
        // Negative requests are clamped, so a width of -5 becomes 0 before the range check.
        if (requestedWidth < 0) {
            width = 0;
        } else {
            width = requestedWidth;
        }
        if (requestedHeight < 0) {
            height = 0;
        } else {
            height = requestedHeight;
        }
        // The mask -16777216 covers the top eight bits of the int, so any value above 16777215
        // trips it: 16777215 passes, while 16777216 reaches om1.b.
        if (((-16777216) & width) != 0 || (-16777216 & height) != 0) {
            om1.b("Size(" + width + "" + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new jp1(width, height, map, placementBlock);
    }

    @Override
    public final int T(float f) {
        return this.delegate.T(f);
    }

    @Override
    public final float b() {
        return this.delegate.b();
    }

    @Override
    public final long c0(long j) {
        return this.delegate.c0(j);
    }

    @Override
    public final Continuation4 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float h0(long j) {
        return this.delegate.h0(j);
    }

    @Override
    public final float o() {
        return this.delegate.o();
    }

    @Override
    public final long u0(float f) {
        return this.delegate.u0(f);
    }

    @Override
    public final boolean v() {
        return this.delegate.v();
    }

    @Override
    public final long y(float f) {
        return this.delegate.y(f);
    }

    @Override
    public final long z(long j) {
        return this.delegate.z(j);
    }
}
