package unnamed;

/** What the recognizer reports a scan's outcome through; the recognizer holds one when it is set. */
public interface ScanFeedback {
}
