package unnamed;

import android.content.Context;

/** The application-level module of the dependency wiring: it holds the app context. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
