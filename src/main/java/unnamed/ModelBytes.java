package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** Whole-file reads and writes (Kotlin's File helpers). */
public final class ModelBytes {
    private ModelBytes() {
    }

    public static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** The file's text in charset. */
    public static String read(File file, Charset charset) throws IOException {
        return readText(file, charset);
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String readText(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /**
     * Deletes the file, or the directory with everything under it; true when nothing of it is
     * left (a missing file counts as deleted).
     */
    public static boolean deleteRecursively(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }

    /** Replaces the file's content with text. */
    public static void writeText(File file, String text, Charset charset) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(charset));
        }
    }
}
