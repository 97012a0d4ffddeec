package unnamed;

/** rememberComposableLambda under its minified holder (see LambdaFactory). */
public final class lr5 {
    private lr5() {
    }

    public static LambdaHandle c(int key, Object block, Composer composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }
}
