package unnamed;

/** A holder of the scanner's state (ScanState) handed to whoever follows it; no member is called through this type. */
public interface StateWatcher {
}
