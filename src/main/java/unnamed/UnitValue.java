package unnamed;

/** The unit value that lambdas and coroutine bodies return when they have nothing to give back. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
