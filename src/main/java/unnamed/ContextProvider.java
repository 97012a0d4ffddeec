package unnamed;

/** Provides the app context through the module that holds it. */
public final class ContextProvider {
    public final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    public Object get() {
        return module.context;
    }
}
