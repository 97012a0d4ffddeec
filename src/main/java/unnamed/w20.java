package unnamed;

/** A suspended caller waiting to be resumed (CancellableContinuation under its minified name). */
public interface w20 extends mg0 {
}
