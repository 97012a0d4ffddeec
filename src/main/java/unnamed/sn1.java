package unnamed;

/** An instant text that does not parse (kotlin.time's InstantFormatException) under its minified name. */
public final class sn1 extends IllegalArgumentException {
    public sn1(String message) {
        super(message);
    }
}
