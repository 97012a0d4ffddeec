package unnamed;

/** The outcome of parsing an instant (kotlin.time's InstantParseResult): toInstant gives it or throws. */
public interface InstantConvertible {
    kotlin.time.Instant toInstant();
}
