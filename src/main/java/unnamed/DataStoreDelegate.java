package unnamed;

/**
 * The lazily built, once per process, Preferences DataStore behind a property (the settings
 * store): the file is datastore/NAME.preferences_pb under the app's files.
 */
public final class DataStoreDelegate {
    public final String name;
    public final SingleArgFunction produceMigrations;
    public final TaskScope scope;
    public final Object lock = new Object();
    public volatile StoreWrapper instance;

    public DataStoreDelegate(SingleArgFunction produceMigrations, TaskScope scope) {
        this("settings", produceMigrations, scope);
    }

    public DataStoreDelegate(String name, SingleArgFunction produceMigrations, TaskScope scope) {
        this.name = name;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
