package unnamed;

/** Something with a composable body of its own: a composes it (LambdaDispatcher kind 17 runs it again). */
public interface EffectHandler {
    void a(int changed, Composer composer);
}
