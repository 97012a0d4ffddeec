package unnamed;

/**
 * The last step of the review, for its result banner: the message shown ("<title> chosen"), the
 * queue position of the card it concerns, how the card was settled, and the card's id.
 */
public final class Printing2 {
    public final String message;
    public final int pos;
    public final ResolveKind kind;
    public final String id;

    public Printing2(String message, int pos, ResolveKind kind, String id) {
        this.message = message;
        this.pos = pos;
        this.kind = kind;
        this.id = id;
    }
}
