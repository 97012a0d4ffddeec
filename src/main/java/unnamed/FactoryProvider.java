package unnamed;

/** Makes a component from the services a registry holds. */
public interface FactoryProvider {
    Object createFactory(ServiceRegistry registry);
}
