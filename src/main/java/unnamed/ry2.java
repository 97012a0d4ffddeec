package unnamed;

/** OkHttp's response body under its minified name, read in full: c gives its bytes. */
public final class ry2 {
    public final z52 contentType;
    private final byte[] content;

    public ry2(z52 contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public byte[] c() {
        return content;
    }
}
