package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A batch's extras as the uploader reads them: the text "1$" followed by the collector URL and,
 * after a backslash, the API key (which may be absent).
 */
public final class ExtrasInfo {
    public final String url;
    public final String apiKey;

    public ExtrasInfo(String url, String apiKey) {
        this.url = url;
        this.apiKey = apiKey;
    }

    /** IllegalArgumentException when the bytes are not extras of this form. */
    public static ExtrasInfo decode(byte[] extras) {
        String text = new String(extras, StandardCharsets.UTF_8);
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("extras carry no version marker");
        }
        String[] parts = text.substring(2).split("\\\\", 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("extras carry no API key separator");
        }
        String url = parts[0];
        if (url.isEmpty()) {
            throw new IllegalArgumentException("extras carry no endpoint");
        }
        String apiKey = parts[1].isEmpty() ? null : parts[1];
        return new ExtrasInfo(url, apiKey);
    }
}
