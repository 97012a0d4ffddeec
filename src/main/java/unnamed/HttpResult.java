package unnamed;

import java.net.URL;

/** The collector's answer to one POST: the HTTP status, the redirect target (3xx) and the wait it asks for before the next call. */
public final class HttpResult {
    public final int status;
    public final URL redirect;
    public final long waitMillis;

    public HttpResult(int status, URL redirect, long waitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.waitMillis = waitMillis;
    }
}
