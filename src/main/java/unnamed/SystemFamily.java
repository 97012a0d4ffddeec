package unnamed;

/** A family the system has by name (GenericFontFamily: "sans-serif", "serif", "monospace"...). */
public final class SystemFamily extends FontSource {
    public final String name;

    public SystemFamily(String name) {
        this.name = name;
    }
}
