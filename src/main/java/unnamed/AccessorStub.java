package unnamed;

/** The binder side of AccountAccessor. */
public final class AccessorStub {
    /** Binder call flags: none. */
    public static final int FLAGS = 0;

    private AccessorStub() {
    }
}
