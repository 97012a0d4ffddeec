package unnamed;

/** OkHttp's Request under its minified name: the URL, method, headers (name, value pairs) and body. */
public final class lx2 {
    public final String url;
    public final String method;
    public final String[] headers;
    public final ox2 body;

    public lx2(vl builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.toArray(new String[0]);
        this.body = builder.body;
    }
}
