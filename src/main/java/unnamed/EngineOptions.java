package unnamed;

/** How an ML engine is linked: bundled in the app (thick) or loaded from the platform (thin). */
public final class EngineOptions {
    private final boolean thick;

    public EngineOptions(boolean thick) {
        this.thick = thick;
    }

    public boolean isThick() {
        return thick;
    }
}
