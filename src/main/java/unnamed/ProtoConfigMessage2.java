/*
 * Message type with several fields, whose shared default instance is created and registered
 * through ww4.d in the static initializer. i() answers by numeric code: 1 gives byte 1, 3 the
 * schema built from the default instance and a table of field strings and class references, 4 a
 * new message, 5 a cq4 builder and 6 the default instance. Other codes return null.
 */
package unnamed;

public final class ProtoConfigMessage2 extends ww4 {

    private static final ProtoConfigMessage2 DEFAULT_INSTANCE;

    // Field names are read by name through the message schema.
    private int zbd;

    private int zbe;

    private String zbh;

    private cx4 zbi;

    private String zbk;

    private long zbj;

    private int zbg;

    private int zbl;

    private Object zbf;

    /**
     * Sets zbe to 0, the strings zbh and zbk to empty strings and zbi to sx4.W; the other fields
     * keep Java defaults.
     */
    public ProtoConfigMessage2() {
        this.zbe = 0;
        this.zbh = "";
        this.zbi = sx4.W;
        this.zbk = "";
    }

    static {
        ProtoConfigMessage2 instance = new ProtoConfigMessage2();
        DEFAULT_INSTANCE = instance;
        ww4.d(ProtoConfigMessage2.class, instance);
    }

    @Override
    public final Object i(final int method, final ww4 argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new tx4(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", pp4.e, "", "", sq4.class, "", eo4.class, sl4.class,
                                bo4.class, xm4.class, ko4.class, "", "", pp4.d}
                );
            case 4:
                return new ProtoConfigMessage2();
            case 5:
                return new cq4(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
