package unnamed;

/** A value held for one purpose, named by kind. */
public final class TypedHolder {
    public final Object payload;
    public final byte kind;

    public TypedHolder(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /** Kind 5 holds the catalogue directory: its meta.json (see CacheBackedStore.readMetaJson). */
    public ModelMeta readMeta() throws java.io.IOException, IndexException {
        return new CacheBackedStore((java.io.File) payload).readMetaJson();
    }

    /**
     * Kind 6 holds the telemetry backend (CctBackend): POSTs the batch as gzipped JSON and gives the
     * status, the redirect target of a 301, 302 or 307 (not followed here) and, for a 200, the
     * wait the collector asks for before the next call (nextRequestWaitMillis in its answer).
     */
    public HttpResult execute(HttpRequest request) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(40000);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (request.apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", request.apiKey);
        }
        byte[] body;
        try {
            body = request.body.toJson().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException("could not encode the upload batch", e);
        }
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(connection.getOutputStream())) {
            out.write(body);
        }
        int status = connection.getResponseCode();
        if (status == 301 || status == 302 || status == 307) {
            return new HttpResult(status, new java.net.URL(connection.getHeaderField("Location")), 0L);
        }
        if (status != 200) {
            return new HttpResult(status, null, 0L);
        }
        java.io.InputStream in = connection.getInputStream();
        if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
            in = new java.util.zip.GZIPInputStream(in);
        }
        try (java.io.InputStream answer = in) {
            String text = new String(StreamReader.readBytes(answer), java.nio.charset.StandardCharsets.UTF_8);
            long wait = 0L;
            try {
                wait = new org.json.JSONObject(text).optLong("nextRequestWaitMillis", 0L);
            } catch (org.json.JSONException e) {
                // An answer that is not JSON asks for no wait.
            }
            return new HttpResult(status, null, wait);
        }
    }

    /** Kind 5: whether the descriptor index (descriptors.bin and its spans) is installed and checks out. */
    public boolean isVerified(IndexMeta meta) {
        return new CacheBackedStore((java.io.File) payload).isVerified(meta);
    }
}
