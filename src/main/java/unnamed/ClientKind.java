package unnamed;

/** The kind of client a log request names (datatransport's ClientInfo.ClientType). */
public enum ClientKind {
    ANDROID_FIREBASE
}
