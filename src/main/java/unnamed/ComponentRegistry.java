package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The fetchers of an image loader (Coil's ComponentRegistry): reads the bytes of a request's data,
 * which may be a byte array, a File, a path or a content/file Uri.
 */
public final class ComponentRegistry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();

    /** The bytes of data, or an IOException when no fetcher takes it or the read fails. */
    public byte[] fetch(Object data, Context context) throws IOException {
        if (data instanceof byte[]) {
            return (byte[]) data;
        }
        if (data instanceof File) {
            try (InputStream in = new FileInputStream((File) data)) {
                return in.readAllBytes();
            }
        }
        if (data instanceof String) {
            return fetch(new File((String) data), context);
        }
        if (data instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) data)) {
                if (in == null) {
                    throw new IOException("cannot open " + data);
                }
                return in.readAllBytes();
            }
        }
        throw new IOException("no fetcher for " + (data == null ? "null" : data.getClass().getName()));
    }
}
