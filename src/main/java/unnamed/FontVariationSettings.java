package unnamed;

/** The axis settings of a variable font (FontVariation.Settings). */
public final class FontVariationSettings {
    public final u71[] settings;

    public FontVariationSettings(u71[] settings) {
        this.settings = settings;
    }

    /** The settings as Paint.setFontVariationSettings takes them; axes with a blank name are left out. */
    public String css() {
        StringBuilder sb = new StringBuilder();
        for (u71 s : settings) {
            if (s.axisName.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append('\'').append(s.axisName).append("' ").append(s.value());
        }
        return sb.toString();
    }
}
