/*
 * Wraps one request with the client whose timeouts it uses. d sends the request through an
 * HttpURLConnection and reads the whole response into memory. It returns a py2 holding the status,
 * the message and an optional body. A call object runs at most once. Checked IO failures leave d
 * unchecked.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** OkHttp's call under its minified name: d runs the request once, on the calling thread (execute). */
public final class tu2 {
    public final rf2 client;
    public final lx2 request;
    private boolean executed;

    public tu2(rf2 client, lx2 request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Sends the request and reads the whole response; an error status is a response, a failed
     * connection an IOException (thrown unchecked, as Kotlin callers see it).
     */
    public py2 d() {
        try {
            return execute();
        } catch (IOException e) {
            // Inferring RuntimeException for the type parameter lets the IOException escape
            // without a throws clause; rethrow never returns, and the outer throw only satisfies
            // flow analysis.
            throw tu2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    private py2 execute() throws IOException {
        // The test and set share the lock, so of two concurrent calls only one proceeds; any later
        // call throws, even after the first has finished.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeoutMs);
            connection.setReadTimeout(client.readTimeoutMs);
            connection.setRequestMethod(request.method);
            boolean typed = false;
            String[] headers = request.headers;
            // Headers alternate name and value; with five entries, pairs 0-1 and 2-3 are sent and
            // the trailing name at index 4 is dropped.
            for (int i = 0; i + 1 < headers.length; i += 2) {
                connection.setRequestProperty(headers[i], headers[i + 1]);
                // A caller's Content-Type header, in any letter case, wins over the body's own
                // type.
                typed |= headers[i].equalsIgnoreCase("Content-Type");
            }
            ox2 body = request.body;
            if (body != null) {
                if (!typed && body.contentType != null) {
                    connection.setRequestProperty("Content-Type", body.contentType.toString());
                }
                connection.setDoOutput(true);
                // The declared length must match the count written below, which is only the first
                // contentLength bytes of content.
                connection.setFixedLengthStreamingMode(body.contentLength);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.content, 0, body.contentLength);
                }
            }
            int code = connection.getResponseCode();
            // Statuses from 400 up are read from the error stream, which may be null; a null
            // stream leaves the response body null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ry2 responseBody = null;
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
                String type = connection.getContentType();
                z52 contentType = null;
                if (type != null) {
                    try {
                        contentType = z52.c.get(type);
                    } catch (IllegalArgumentException ignored) {
                        // A malformed Content-Type leaves the body untyped.
                    }
                }
                responseBody = new ry2(contentType, bytes.toByteArray());
            }
            return new py2(request, code, connection.getResponseMessage(), responseBody);
        } finally {
            // Disconnecting in finally frees the connection on failure too; the body was already
            // copied, so the returned py2 does not need it.
            connection.disconnect();
        }
    }
}
