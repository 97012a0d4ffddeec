package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a store's Preferences in one file. A read of a missing file gives the empty preferences;
 * a write goes to a scratch file beside it, is synced, then renamed over it, so a crash leaves
 * either the old or the new data.
 */
public final class FileStorage implements DataWriter {
    public final Function0 produceFile;
    public final PreferenceSerializer serializer = PreferenceSerializer.INSTANCE;
    private File file;

    public FileStorage(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    public synchronized File file() {
        if (file == null) {
            file = ((File) produceFile.invoke()).getAbsoluteFile();
        }
        return file;
    }

    public MutablePreferences readData() throws IOException {
        try (FileInputStream in = new FileInputStream(file())) {
            return serializer.readFrom(in);
        } catch (FileNotFoundException e) {
            if (file().exists()) {
                throw e;
            }
            return serializer.getDefaultValue();
        }
    }

    @Override
    public void writeData(Object data, boolean notify) throws IOException {
        File target = file();
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Unable to create parent directories of " + target);
        }
        File scratch = new File(target.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(scratch)) {
            serializer.writeTo((MutablePreferences) data, out);
            out.getFD().sync();
        }
        if (!scratch.renameTo(target)) {
            scratch.delete();
            throw new IOException("Unable to rename " + scratch + " to " + target);
        }
    }
}
