/*
 * Provides one lazily built settings store per process by double-checked locking on a shared
 * delegate. The delegate is created at class load with a migrations producer and a scope that
 * combines a background dispatcher with a supervisor handle. The first getSettingsDataStore call
 * uses these to build a file-backed single-process store, and caches it inside two StoreWrapper
 * layers.
 */
package unnamed;

import android.content.Context;

import dev.jalrovex.app.JalroVexApplication;

import java.util.List;

public abstract class SettingsStoreKt {
    /**
     * Property metadata giving the delegated getter's name and its JVM signature string.
     */
    public static final PropertyHandle[] PROPERTIES = {new PropertyHandleImpl(CallableReceivers.NO_RECEIVER, SettingsStoreKt.class, "settingsDataStore",
            "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate SETTINGS_DELEGATE;

    static {
        StoreSetupLambda produceMigrations = new StoreSetupLambda((byte) 14);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
        SupervisorHandle supervisor = Jobs.supervisor();
        ContextScope scope = ScopeFactory.scopeOf(ContextOps.plus(dispatcher, supervisor));
        SETTINGS_DELEGATE = new DataStoreDelegate(produceMigrations, scope);
    }

    public static final StoreWrapper getSettingsDataStore(JalroVexApplication application) {
        DataStoreDelegate delegate = SettingsStoreKt.SETTINGS_DELEGATE;
        // Fast path: once the store exists, it is returned without locking.
        StoreWrapper instance = delegate.instance;
        if (instance == null) {
            StoreWrapper created;
            synchronized (delegate.lock) {
                // Checked again under the lock, so two racing first callers build only one store.
                if (delegate.instance == null) {
                    Context applicationContext = application.getApplicationContext();
                    SingleArgFunction produceMigrations = delegate.produceMigrations;
                    // Migrations are produced once, on first access, from the application context
                    // rather than from the passed object.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    TaskScope scope = delegate.scope;
                    StoreFileLambda produceFile = new StoreFileLambda(applicationContext, delegate);
                    FileStorage storage = new FileStorage(new StorageLambda(produceFile, (byte) 21));
                    StaticLambda corruptionHandler = new StaticLambda((byte) 18);
                    // The migrations run as the store's single init task.
                    List initTasks = ListFactory.listOfOne(new InitTask(migrations, null, (byte) 16));
                    SingleProcessStore store = new SingleProcessStore(storage, initTasks, corruptionHandler, scope);
                    StoreWrapper wrapped = new StoreWrapper(store, (byte) 1);
                    // Only the outer wrapper is kept; every later call returns this same object.
                    delegate.instance = new StoreWrapper(wrapped, (byte) 1);
                }
                created = delegate.instance;
            }
            return created;
        }
        return instance;
    }
}
