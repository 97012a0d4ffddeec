package unnamed;

/**
 * Where the app's servers are reached. The app names its servers by their public https addresses
 * (the update file, the descriptor download, the card search API, the analytics collector). When
 * the setting "jalrovex.server" (a system property, set by the start command and the tests to the
 * local stand-in server's base address) is given, every https address is sent there instead, with
 * the host kept as the first path segment: https://host/path?query becomes
 * {base}/host/path?query. Without the setting addresses are used as they are.
 */
public final class ServerUrls {
    public static final String PROPERTY = "jalrovex.server";

    private ServerUrls() {
    }

    /** The local server's base address, or null when the app talks to the real servers. */
    public static String base() {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        base = base.trim();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** The address a request for url actually goes to. */
    public static String resolve(String url) {
        String base = base();
        if (base == null || url == null) {
            return url;
        }
        String rest;
        if (url.regionMatches(true, 0, "https://", 0, 8)) {
            rest = url.substring(8);
        } else if (url.regionMatches(true, 0, "http://", 0, 7)) {
            rest = url.substring(7);
        } else {
            return url;
        }
        if (rest.startsWith(base.replaceFirst("^[a-zA-Z]+://", ""))) {
            // Already an address on the local server.
            return url;
        }
        return base + "/" + rest;
    }
}
