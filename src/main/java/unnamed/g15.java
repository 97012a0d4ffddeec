package unnamed;

/**
 * The settings sheet's fixed notes as composable lambdas: a explains what "Share anonymous usage"
 * sends (ComposeLambdaDispatcher kind 13), c what the descriptor index is (kind 15).
 */
public final class g15 {
    public static final xb0 a = new xb0(-1457391302, false, new ComposeLambdaDispatcher((byte) 13));
    public static final xb0 c = new xb0(-1291675426, false, new ComposeLambdaDispatcher((byte) 15));

    private g15() {
    }
}
