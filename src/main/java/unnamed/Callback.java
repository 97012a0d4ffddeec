package unnamed;

/**
 * The finish a copy is priced and exported as: AUTO (unmarked; the dearer finish stands in), NONFOIL
 * or FOIL. The settings' default finish and the export's choice for unmarked cards use it; the
 * analysis screen reads the ordinals in this order.
 */
public enum Callback {
    AUTO,
    NONFOIL,
    FOIL
}
