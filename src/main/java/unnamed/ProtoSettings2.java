/*
 * Settings message on the ww4 base whose default instance is registered at class load. newBuilder
 * builds from that instance through k(), and i answers numbered requests by n - 1, returning null
 * for unlisted values.
 */
package unnamed;

public final class ProtoSettings2 extends ww4 {
    private static final ProtoSettings2 zbb;
    private int zbd;
    private boolean zbf;
    private int zbe = 1;

    static {
        ww4.d(ProtoSettings2.class, zbb = new ProtoSettings2());
    }

    public static hq4 newBuilder() {
        return (hq4)ProtoSettings2.zbb.k();
    }

    public static void markInitialized(final ProtoSettings2 protoSettings2) {
        protoSettings2.zbe = 1;
        // Sets only bit 0 of zbd, leaving the other bits; zbe is set to 1, the value it already
        // starts with.
        protoSettings2.zbd |= 0x1;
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
                return new tx4(ProtoSettings2.zbb, "", new Object[] { "", "", pp4.j, "" });
            }
            case 3: {
                return new ProtoSettings2();
            }
            case 4: {
                return new hq4(ProtoSettings2.zbb);
            }
            case 5: {
                return ProtoSettings2.zbb;
            }
        }
    }
}
