package unnamed;

import org.conscrypt.Conscrypt;

/** Whether the Conscrypt on the class path is new enough for the socket adapter (OkHttp's ConscryptPlatform check). */
public final class ConscryptProbe {
    private ConscryptProbe() {
    }

    /** True for Conscrypt 2.1.0 or later; call only once Conscrypt is known to be on the class path. */
    public static boolean isPresent() {
        Conscrypt.Version version = Conscrypt.version();
        return version.major() > 2 || (version.major() == 2 && version.minor() >= 1);
    }
}
