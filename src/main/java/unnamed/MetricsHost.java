package unnamed;

/** Where metrics are recorded from: the engine session they describe. */
public final class MetricsHost {
    public final EngineSession session;

    public MetricsHost(EngineSession session) {
        this.session = session;
    }
}
