/*
 * Scanner lifecycle states, each carrying a lowercase camel-case label.
 */
package unnamed;

public enum ScanState {
    LOOKING("looking"),
    HOLDING("holding"),
    FOCUSING("focusing"),
    READING("reading"),
    RETRYING("retrying"),
    CARD_BACK("cardBack"),
    FOUND("found"),
    REPEAT("repeat"),
    DONE("done"),
    EXHAUSTED("exhausted"),
    ERROR("error"),
    CRASHED("crashed"),
    PAUSED("paused");

    public final String label;

    ScanState(String label) {
        this.label = label;
    }
}
