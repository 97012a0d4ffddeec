package unnamed;

/** The signature stage of a read under the benchmark's name (see HashSignatures.compute). */
public final class Inference {
    private Inference() {
    }

    public static HashFeatures run(ImageInput card) {
        return HashSignatures.compute(card);
    }
}
