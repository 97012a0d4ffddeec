package unnamed;

/** The two halves of a packed text unit (see TextUnits): its type bits and its float value. */
public final class UnitValues {
    private UnitValues() {
    }

    public static long getType(long unit) {
        return TextUnits.type(unit);
    }

    public static float getValue(long unit) {
        return TextUnits.value(unit);
    }
}
