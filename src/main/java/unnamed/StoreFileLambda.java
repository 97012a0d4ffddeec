/*
 * Builds the on-disk path of a preferences store from the application's files directory and the
 * delegate's name, each time the function is invoked.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Produces the store's file: files/datastore/NAME.preferences_pb of the application.
 */
public final class StoreFileLambda implements Function0<File> {
    public final Context context;
    public final DataStoreDelegate delegate;

    public StoreFileLambda(Context context, DataStoreDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public File invoke() {
        // For a delegate named "settings" this yields
        // <filesDir>/datastore/settings.preferences_pb; the directory is only named here, not
        // created.
        return new File(new File(context.getFilesDir(), "datastore"), delegate.name + ".preferences_pb");
    }
}
