package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The variation settings of a font resource (FontVariation.Settings); none by default. */
public final class FontVariations {
    public final List<Object> settings;

    public FontVariations() {
        this.settings = new ArrayList<>();
    }
}
