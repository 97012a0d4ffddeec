package unnamed;

public final class ProtoOptions extends ww4 {
    private int flags;
    private cp4 config;
    private ep4 metadata;
    private jp4 policy;
    private gp4 header;

    @Override
    public final Object i(int method, ww4 instance) {
        int switchMethod;
        switch (method - 1) {
            case 0:
                switchMethod = 1;
                return (byte) switchMethod;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                ProtoOptions defaultInstance = ProtoOptions.DEFAULT_INSTANCE;
                String objectInfo = "";
                return new tx4(defaultInstance, objectInfo, objects);

            case 3:
                return new ProtoOptions();


            case 4:
                return new ro4(ProtoOptions.DEFAULT_INSTANCE);

            case 5:
                return ProtoOptions.DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    private static final ProtoOptions DEFAULT_INSTANCE;


    static {
        DEFAULT_INSTANCE = new ProtoOptions();
        ww4.d(ProtoOptions.class, DEFAULT_INSTANCE);
    }

}
