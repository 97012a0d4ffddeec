package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;

/**
 * Where the crash handler leaves its report: last-crash.txt in the app's files folder. The report
 * of the last crash stays until a later crash replaces it or it is cleared.
 */
public class CrashStore extends TransportRuntime {
    public CrashStore(Context application) {
        super(application);
    }

    public final File file() {
        return (File) queue;
    }

    /** The last crash report, or null when there is none. */
    public final String lastCrash() {
        File file = file();
        if (!file.isFile()) {
            return null;
        }
        try {
            return ModelBytes.readText(file, Encodings.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public final boolean clear() {
        return file().delete();
    }
}
