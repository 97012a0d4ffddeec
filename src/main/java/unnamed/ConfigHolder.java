package unnamed;

/** Owns the settings a layout cache was last configured with. */
public class ConfigHolder {
    public final LayoutSettings settings = new LayoutSettings();
}
