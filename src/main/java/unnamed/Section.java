package unnamed;


/**
 * The sections of the settings sheet, in the order shown.
 */
public enum Section {
    IDENTIFICATION("Identification"),
    MODELS("Models"),
    CAMERA("Camera"),
    SESSION("Session"),
    DEBUG("Debug");

    /** Every section in order (the enum's entries). */
    public static final my0<Section> entries = new my0<>(values());

    public final String title;

    Section(String title) {
        this.title = title;
    }
}
