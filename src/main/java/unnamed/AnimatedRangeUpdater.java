/*
 * When invoked, passes from and to through density.A and writes the two results into state.b and
 * then state.c, returning Unit.INSTANCE as a no-result action.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedRangeUpdater implements UnitAction {
    public final on0 density;
    public final float from;
    public final float to;
    public final nk2 state;

    public AnimatedRangeUpdater(on0 density, nk2 state, float f, float f2) {
        this.density = density;
        this.state = state;
        this.from = f;
        this.to = f2;
    }

    @Override
    public final Object invoke() {
        float width = this.density.A(this.from);
        this.state.b.i(width);

        float width2 = this.density.A(this.to);
        this.state.c.i(width2);

        return Unit.INSTANCE;
    }
}
