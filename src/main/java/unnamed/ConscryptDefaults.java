package unnamed;

/** The platform the socket adapters run on (OkHttp's Platform), as they name it: holds the shared ProtocolConfig. */
public final class ConscryptDefaults {
    public static final ProtocolConfig defaults = new ProtocolConfig();

    private ConscryptDefaults() {
    }
}
