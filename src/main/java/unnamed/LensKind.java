package unnamed;

/** A lens by its 35 mm equivalent focal length: under 20 mm ultra-wide, over 40 telephoto, else wide. */
public enum LensKind {
    UNKNOWN,
    ULTRA_WIDE,
    WIDE,
    TELEPHOTO
}
