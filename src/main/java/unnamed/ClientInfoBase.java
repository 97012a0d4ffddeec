package unnamed;

/** Who sends a log request (datatransport's ClientInfo); FirebaseClientInfo is the kind this app sends. */
public abstract class ClientInfoBase {
}
