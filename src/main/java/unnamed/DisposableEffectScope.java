package unnamed;

/**
 * The receiver of a DisposableEffect's block (Compose's DisposableEffectScope). The decompiled
 * effect lambdas cast it to FrameData (a name they share with the ORB features), so it is one:
 * an empty frame with no keypoints.
 */
public final class DisposableEffectScope extends FrameData {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
        super(0, new float[0], null);
    }
}
