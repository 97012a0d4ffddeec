package unnamed;

import java.util.LinkedHashMap;

/** The request being put together for one event: its header fields in the order set. */
public final class RequestBuilder {
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public RequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
