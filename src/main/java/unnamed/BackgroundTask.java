package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

/**
 * Blocking bodies the export job runs (withContext(dispatcher, task)); they finish without
 * suspending and return their result. Kind 0, on the main dispatcher, puts a just-saved find in
 * the session's list (replaceFind). Kind 3 writes the export text (UTF-8) to a
 * file of the given name in the cache's "exports" folder, the root the FileProvider shares, and
 * returns the file; kind 4 writes it to a document Uri the user picked and returns Unit.
 */
public final class BackgroundTask implements Function2 {
    /** Folder under the cache directory that exports are written to. */
    public static final String EXPORT_DIR = "exports";

    public final Object first;

    public final Object second;

    public final Object third;

    public final byte kind;

    public BackgroundTask(Object first, Object second, Object third, Object completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            switch (kind) {
                case 0:
                    replaceFind((ScanController) first, (ItemViewModel) second);
                    return UnitValue.INSTANCE;
                case 3:
                    return writeFile((Context) first, (String) second, (String) third);
                case 4:
                    writeUri((Context) first, (Uri) second, (String) third);
                    return UnitValue.INSTANCE;
                default:
                    throw new IllegalStateException("no background task of kind " + kind);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * On the main thread, once a new find is saved: the saved find (with its picture's id) takes
     * the place of the one in the session's list; a find removed meanwhile stays out.
     */
    public static void replaceFind(ScanController controller, ItemViewModel saved) {
        java.util.List finds = (java.util.List) controller.finds.getValue();
        java.util.ArrayList next = new java.util.ArrayList(finds);
        for (int i = 0; i < next.size(); i++) {
            if (((ItemViewModel) next.get(i)).id.equals(saved.id)) {
                next.set(i, saved);
                controller.finds.setValue(next);
                return;
            }
        }
    }

    /** Writes the text to exports/fileName under the cache directory, replacing an older file. */
    public static File writeFile(Context context, String fileName, String text) throws IOException {
        File dir = new File(context.getCacheDir(), EXPORT_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** Writes the text over the document at uri ("wt": truncated first). */
    public static void writeUri(Context context, Uri uri, String text) throws IOException {
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) {
                throw new IOException("cannot open " + uri);
            }
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    // Lets an IOException leave invoke unwrapped, as a Kotlin body would throw it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
