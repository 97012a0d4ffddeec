package unnamed;

/** The sharpest settled frame of a placement so far: the card crop, the collector strip (or null), focus, detector score, aspect and frame time. */
public final class SharpCandidate {
    public final ImageInput image;
    public final ImageInput secondary;
    public final double sharpness;
    public final float score;
    public final float aspect;
    public final double time;

    public SharpCandidate(ImageInput image, ImageInput secondary, double sharpness, float score, float aspect, double time) {
        this.image = image;
        this.secondary = secondary;
        this.sharpness = sharpness;
        this.score = score;
        this.aspect = aspect;
        this.time = time;
    }
}
