package unnamed;

/** A card back found in a crop: the match score and whether it lay upside down. */
public final class BackMatch {
    public final double score;
    public final boolean flipped;

    public BackMatch(double score, boolean flipped) {
        this.score = score;
        this.flipped = flipped;
    }
}
