package unnamed;

import kotlin.jvm.functions.Function1;

/** The session storage under the name the scanner's actions use; SessionDatabase is the one. */
public abstract class Storage {
    /**
     * Runs call on the writable session database and answers its result, or null after
     * reporting a failure under key (see SessionDatabase.runLogged).
     */
    public abstract Object runLogged(String key, String what, Function1 call);
}
