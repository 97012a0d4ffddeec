package unnamed;

/** rememberComposableLambda: the lambda of this call site, kept across recompositions. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** The handle remembered here (made on the first pass), given the block written this time. */
    public static LambdaHandle composableLambda(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new LambdaHandle(key, block);
            composer.updateRememberedValue(held);
        }
        LambdaHandle handle = (LambdaHandle) held;
        handle.update(block);
        return handle;
    }
}
