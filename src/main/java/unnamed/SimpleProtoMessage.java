package unnamed;

public final class SimpleProtoMessage extends ww4 {
    private static final SimpleProtoMessage zbb;
    private int zbd;
    private String zbg = "";
    private int zbe = 0;
    private Object zbf;

    static {
        ww4.d(SimpleProtoMessage.class, zbb = new SimpleProtoMessage());
    }

    @Override
    public final Object i(final int n, final ww4 message) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new tx4(SimpleProtoMessage.zbb, "", new Object[] { "", "", "", "", ho4.class });
            }
            case 3: {
                return new SimpleProtoMessage();
            }
            case 4: {
                return new bn4(SimpleProtoMessage.zbb);
            }
            case 5: {
                return SimpleProtoMessage.zbb;
            }
        }
    }
}
