package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The telemetry collector backend: batches go to endpoint (unless the batch's extras name another),
 * stamped with the wall clock and uptime.
 */
public final class CctBackend implements TransportBackend {
    public final URL endpoint;
    public final LongProvider wallClock;
    public final LongProvider uptimeClock;

    public CctBackend(URL endpoint, LongProvider wallClock, LongProvider uptimeClock) {
        this.endpoint = endpoint;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    /** The URL text as a URL; IllegalArgumentException when it is not one. */
    public static URL parseUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
