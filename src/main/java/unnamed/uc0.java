package unnamed;

/**
 * A modifier element made by a composable factory (ComposedModifier): b makes the real modifier
 * from (Modifier, Composer, changed) when the chain is materialized (qr5.d).
 */
public class uc0 implements x72 {
    public final ga1 b;

    public uc0(ga1 factory) {
        this.b = factory;
    }
}
