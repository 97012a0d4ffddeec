package unnamed;

import java.util.List;

/** What a deeper read (collector number or set symbol) concluded for a card. */
public final class Refinement {
    public final Verdict kind;
    public final Printing printing;
    public final List candidates;
    /** The decision's reason text (what a find keeps as its reason). */
    public final String score;

    public Refinement(Verdict kind, Printing printing, List candidates, String score) {
        this.kind = kind;
        this.printing = printing;
        this.candidates = candidates;
        this.score = score;
    }
}
