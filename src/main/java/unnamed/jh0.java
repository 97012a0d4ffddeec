package unnamed;

/** Emit and string-template helpers under their minified holder. */
public final class jh0 {
    private jh0() {
    }

    /** A builder started with the five parts, in order (the inlined string template's start). */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Ends a transformed block of a draw context: the canvas is restored and the size set back. */
    public static void u(eg context, long size) {
        context.o().m();
        context.setSize(size);
    }

    /** The inlined key-hash update of a layout's emit (see SharedHelpers.setKeyHash). */
    public static void s(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }
}
