package unnamed;

/** The device's thermal state as the scanner paces by it. */
public enum ThermalLevel {
    NOMINAL("nominal"),
    FAIR("fair"),
    SERIOUS("serious"),
    CRITICAL("critical");

    public final String label;

    ThermalLevel(String label) {
        this.label = label;
    }
}
