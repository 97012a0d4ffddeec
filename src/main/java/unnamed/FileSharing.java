package unnamed;

import android.content.Context;

import java.io.File;

/** Shares a written file with another app (ComposeWidgets.f: FileProvider URI, ACTION_SEND chooser). */
public final class FileSharing {
    private FileSharing() {
    }

    public static void share(Context context, File file, String mimeType) {
        ComposeWidgets.f(context, file, mimeType);
    }
}
