package unnamed;

/** An event a Handler2 is given. */
public interface Event2 {
}
