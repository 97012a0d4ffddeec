package unnamed;

import java.net.URL;

/** One POST of an upload batch: where to, the batch, and the API key (null for none). */
public final class HttpRequest {
    public final URL url;
    public final BatchRequest body;
    public final String apiKey;

    public HttpRequest(URL url, BatchRequest body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
