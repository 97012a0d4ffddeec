package unnamed;

/** A service the ServiceRegistry binds; the binding names this type as the one it provides. */
public interface ServiceType {
}
