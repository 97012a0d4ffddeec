package unnamed;

/** A live connection for one API key; told when connecting fails. */
public interface ApiConnection {
    void onConnectionFailed(SignInOptionsParcel status, Exception exception);
}
