package unnamed;

/** A review step marker: the last step taken was a check of the current card (the screen is highlighted for it). */
public final class ReviewCheck {
    public static final ReviewCheck instance = new ReviewCheck();

    private ReviewCheck() {
    }
}
