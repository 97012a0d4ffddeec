package unnamed;

/** Text unit types (TextUnits.SP, TextUnits.EM) as packed longs. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isEqual(long type, long other) {
        return type == other;
    }
}
