package unnamed;

/**
 * One retrieval pass: the crop read (an ImageInput), its hits (ArrayList of Hit, nearest
 * first), whether the crop was the rotated one, its signatures (HashFeatures) and the phase
 * timings (LinkedHashMap of name to ms).
 */
public final class RetrievalResult {
    public Object crop;
    public Object hits;
    public boolean flipped;
    public Object features;
    public Object timings;
}
