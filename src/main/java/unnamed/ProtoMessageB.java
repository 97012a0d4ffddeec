package unnamed;

public final class ProtoMessageB extends ww4 {
    private static final ProtoMessageB zbb;
    private cx4 zbd = sx4.W;

    static {
        ww4.d(ProtoMessageB.class, zbb = new ProtoMessageB());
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
                return new tx4(ProtoMessageB.zbb, "", new Object[] { "", hp4.class });
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new ro4(ProtoMessageB.zbb);
            }
            case 5: {
                return ProtoMessageB.zbb;
            }
        }
    }
}
