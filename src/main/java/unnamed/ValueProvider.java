package unnamed;

public interface ValueProvider {
    public static final DefaultProvider instance = ValueProvider.createInstance();

    static DefaultProvider createInstance() {
        // Touches the registry so it is initialised before the provider exists.
        ProviderRegistry registry = ProviderRegistry.DEFAULT;
        return new DefaultProvider();
    }

    Object transform(ValueRequest request);
}
