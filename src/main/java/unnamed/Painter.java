package unnamed;

/** Something an Image draws: its own size in pixels (-1 when it has none) and how it draws in a box. */
public abstract class Painter {
    public abstract int intrinsicWidth();

    public abstract int intrinsicHeight();

    /** Draws over env's whole box, through filter when it is not null. */
    public abstract void draw(DrawEnv env, ColorFilter filter);

    /** Shows this painter on its own as an Image, in a restart group that runs it again (as LambdaDispatcher kind 14 does). */
    public void b(int changed, Composer composer) {
        composer.startRestartGroup(-1503853906);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageKt.Image(this, null, EmptyModifier.INSTANCE, null, null, 1.0f, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, flags) -> {
                b(al5.b(1), c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
