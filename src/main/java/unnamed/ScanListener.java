package unnamed;

/** The scanner's listener slots take a {@link StateCallback}. */
public interface ScanListener extends StateCallback {
}
