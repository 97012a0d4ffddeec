package unnamed;

/** A source of values that a CardMapper turns into a map. */
public interface MapSource {
}
