package unnamed;

/** The body of the request for one event; empty until a stage writes it. */
public final class RequestData {
    public byte[] body = new byte[0];
}
