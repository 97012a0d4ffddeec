package unnamed;

/** A one-argument callback (a click handler, a semantics block, a list's content) under the name the review screens use. */
public interface ValueHandler extends SingleArgFunction {
}
