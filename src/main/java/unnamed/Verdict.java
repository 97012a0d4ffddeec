/*
 * Three outcomes, each with a label identical to its constant name.
 */
package unnamed;

public enum Verdict {
    ACCEPTED("ACCEPTED"),
    AMBIGUOUS("AMBIGUOUS"),
    REJECTED("REJECTED");
    public final String label;

    Verdict(String label) {
        this.label = label;
    }
}
