package unnamed;

import android.content.Context;
import java.io.File;

/**
 * One of the merged holder classes (the same three-slot shape as TripleHolder: backing, queue,
 * context). Here it is the crash store's shape: backing is the application, queue the crash file
 * last-crash.txt in the app's files folder.
 */
public class TransportRuntime {
    public Object backing;
    public Object queue;
    public Object context;

    public TransportRuntime(Context application) {
        this.backing = application;
        this.queue = new File(application.getFilesDir(), "last-crash.txt");
    }
}
