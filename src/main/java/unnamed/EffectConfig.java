/*
 * A protobuf-lite style message with a default instance that is registered when the class loads.
 * dynamicMethod hands the runtime its parts by numeric id.
 */
package unnamed;

public final class EffectConfig extends LiteMessage {
    private int bitField;
    private LiteMessage edgeConfig;
    private LiteMessage edgeStatus;
    private String label = "";
    private static final EffectConfig DEFAULT_INSTANCE;

    static {
        EffectConfig instance = new EffectConfig();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(EffectConfig.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodId, LiteMessage other) {
        // The id is shifted by one: 1 returns the byte 1, 3 returns the message info, 4 a new
        // instance, 5 a builder, and 6 the default instance. Id 2 and any other id return null.
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageInfo(EffectConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new EffectConfig();
            }
            case 4: {
                return new ProtoMessageBuilder(EffectConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return EffectConfig.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
