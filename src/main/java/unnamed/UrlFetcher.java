package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTPS GETs for small text files (the update check's version.json), with timeouts and the
 * app's user agent; the address goes through ServerUrls, so the local server setting applies.
 */
public final class UrlFetcher {
    public final int timeoutMillis;
    public final String userAgent;

    public UrlFetcher(int timeoutMillis, String userAgent) {
        this.timeoutMillis = timeoutMillis;
        this.userAgent = userAgent;
    }

    /** The body of url as text; throws for a failed connection or an answer other than 2xx. */
    public String getText(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.resolve(url)).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException(url + " answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
