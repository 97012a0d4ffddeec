package unnamed;

/** What a text layout was made for: density, direction, font resolver and the packed density it saw last. */
public final class LayoutSettings {
    public Density3 primary;
    public LayoutDir secondary;
    public Configured tertiary;
    public long interval;
}
