package unnamed;

/** Emit helpers under their minified holder. */
public final class jh0 {
    private jh0() {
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
