package unnamed;

/** Holds the registry of values in use (Toggle's base): a.k unregisters one when its effect leaves. */
public abstract class em1 {
    public final Toggle.Registry a = new Toggle.Registry();
}
