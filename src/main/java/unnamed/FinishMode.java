package unnamed;

/**
 * The finish a card is priced as: AUTO (not marked; the camera cannot see foil), NONFOIL or FOIL.
 * The analysis screen reads the ordinals in this order.
 */
public enum FinishMode {
    AUTO,
    NONFOIL,
    FOIL
}
