package unnamed;

import java.util.ArrayList;

/**
 * OkHttp's request builder (Request.Builder) under its minified name: z sets the URL, s sets a
 * header (replacing one of the same name), u sets the method and its body; lx2 builds from it.
 */
public final class vl {
    public String url;
    /** Header names and values, alternating. */
    public final ArrayList<String> headers = new ArrayList<>();
    public String method = "GET";
    public ox2 body;

    /** kind is the merged class's tag; the request builder is 9. */
    public vl(byte kind) {
    }

    public vl z(String url) {
        if (url == null) {
            throw new NullPointerException("url");
        }
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was: " + url);
        }
        this.url = url;
        return this;
    }

    public vl s(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (headers.get(i).equalsIgnoreCase(name)) {
                headers.remove(i + 1);
                headers.remove(i);
            }
        }
        headers.add(name);
        headers.add(value.trim());
        return this;
    }

    public vl u(String method, ox2 body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH");
        if (body == null && needsBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }
}
