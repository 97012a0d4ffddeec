package unnamed;

/** How a picture fills its box: DEFAULT keeps its aspect and fits inside (ContentScale.Fit), CROP fills and trims. */
public enum ImageFit {
    DEFAULT,
    CROP
}
