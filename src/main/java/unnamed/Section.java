package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    public static final EnumEntries<Section> entries = EnumEntriesKt.enumEntries(values());

    public final String title;

    Section(String title) {
        this.title = title;
    }
}
