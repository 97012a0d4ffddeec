/*
 * Message with two ints and a float scale that starts at 1.0. The static block builds the shared
 * default instance and registers it through ww4.d before any call to i.
 */
package unnamed;

public final class ScaledIntPairMessage extends ww4 {
    private static final ScaledIntPairMessage DEFAULT_INSTANCE;

    private int firstInt_;
    private int secondInt_;
    private float scale_ = 1.0f;

    static {
        ScaledIntPairMessage scaledIntPairMessage = new ScaledIntPairMessage();
        DEFAULT_INSTANCE = scaledIntPairMessage;
        ww4.d(ScaledIntPairMessage.class, scaledIntPairMessage);
    }

    @Override
    public final Object i(int method, ww4 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new tx4(DEFAULT_INSTANCE, "", new Object[]{"", "", ScaleDefaults.DEFAULT, ""});
            case 3:
                return new ScaledIntPairMessage();
            case 4:
                return new ScaledIntPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
