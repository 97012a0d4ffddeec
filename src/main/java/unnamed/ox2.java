package unnamed;

/** OkHttp's request body over a byte array under its minified name: its media type, length and bytes. */
public final class ox2 {
    public final z52 contentType;
    public final int contentLength;
    public final byte[] content;

    public ox2(z52 contentType, int contentLength, byte[] content) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
    }
}
