package unnamed;

/** A composable piece that EffectRunner.b composes in its own restart group. */
public interface Effect {
    void Content(Composer composer, int changed);
}
