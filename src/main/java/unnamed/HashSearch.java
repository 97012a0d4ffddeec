package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The retrieval of {@link Gemv} under the benchmark's names: search is multiply, lookup is scan. */
public class HashSearch extends Gemv {
    /** For each query embedding its cosine similarity to every group (float[count]). */
    public static List<float[]> search(HashIndex index, List queries) {
        return multiply(index, queries);
    }

    /** The groups within the retrieval radius of the signatures and embedding scores, nearest first. */
    public static ArrayList lookup(HashIndex index, HashFeatures query, float[] scores) {
        return scan(index, query, scores);
    }
}
