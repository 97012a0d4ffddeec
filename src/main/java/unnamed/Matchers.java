package unnamed;

/** Builds the stream slots (mn3) of surface combinations. */
public final class Matchers {
    private Matchers() {
    }

    public static mn3 matcherFor(Visibility format, Resolution size, Aspect use) {
        return new mn3(format, size, use);
    }
}
