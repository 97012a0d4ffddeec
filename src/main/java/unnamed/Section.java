package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sections of the settings sheet, in the order shown.
 */
public enum Section {
    IDENTIFICATION("Identification"),
    MODELS("Models"),
    CAMERA("Camera"),
    SESSION("Session"),
    DEBUG("Debug");

    public static final List<Section> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String title;

    Section(String title) {
        this.title = title;
    }
}
