package unnamed;

import java.util.Set;

/**
 * Connection callbacks of one client (TaskRunnable kinds 19 and 20): remembers the signed-in
 * account and scopes, and fetches the remote service once connected.
 */
public final class ClientConnection {
    public final ServiceClient client;
    public final ApiManager manager;
    public final Object apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientConnection(ApiManager manager, ServiceClient client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    /** Fails the connection of this key, if it still exists. */
    public void reportFailure(SignInOptionsParcel status) {
        ApiConnection connection = manager.connections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(status, null);
        }
    }
}
