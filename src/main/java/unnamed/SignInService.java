package unnamed;

import java.util.Set;

/** A sign-in in progress for one client connection (TaskRunnable kind 20 handles its response). */
public final class SignInService {
    public final ClientConnection callback;
    public final ServiceClient signInClient;
    public final Set scopes;

    public SignInService(ClientConnection callback, ServiceClient signInClient, Set scopes) {
        this.callback = callback;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
