package unnamed;

import java.util.Set;

/** A client of a remote service. */
public interface ServiceClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnect(String reason);

    void disconnect();
}
