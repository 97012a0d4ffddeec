package unnamed;

/**
 * The process-wide registry of components started with the app (in the way of androidx.startup's
 * initializer registry). JalroVexApplication.onCreate touches INSTANCE before it asks for the
 * camera provider, so the registry exists before any component starts.
 */
public final class StartupRegistry {
    public static final StartupRegistry INSTANCE = new StartupRegistry();

    private StartupRegistry() {
    }
}
