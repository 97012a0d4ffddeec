/*
 * An immutable record of one file's metadata (status, size, MIME type, name, dimensions,
 * orientation, modification value and flags) plus an open input stream; id and key go to
 * EntryBase.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelFileEntry extends EntryBase {

    public final int status;

    public final long size;

    public final String mimeType;

    public final String name;

    public final int width;

    public final int height;

    public final int orientation;

    public final long modified;

    public final int flags;

    /**
     * An AutoCloseInputStream closes its ParcelFileDescriptor when the stream is closed, so
     * whoever reads this entry closes both by closing stream.
     */
    public final ParcelFileDescriptor.AutoCloseInputStream stream;

    public ParcelFileEntry(int id, String key, int status, long size, String mimeType, String name, int width, int height, int orientation, long modified, int flags, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(id, key);
        this.status = status;
        this.size = size;
        this.mimeType = mimeType;
        this.name = name;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.modified = modified;
        this.flags = flags;
        this.stream = stream;
    }
}
