/*
 * Holds the scanner's status line as an immutable pair of text and state, compared and hashed by
 * value.
 */
package unnamed;

/** The status line the scanner shows: text and state. */
public final class ScanStatus {
    public final String text;
    public final ScanState state;

    public ScanStatus(String text, ScanState state) {
        this.text = text;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScanStatus)) {
            return false;
        }
        ScanStatus other = (ScanStatus) o;
        return text.equals(other.text) && state == other.state;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as text hash times 31 plus state hash; both fields must be non-null
        // here and in equals.
        return text.hashCode() * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        return "ScanStatus(text=" + text + ", state=" + state + ")";
    }
}
