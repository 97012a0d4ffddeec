package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Retrieval against the catalogue index: multiply scores query embeddings against every
 * group's int8 embedding (a matrix-vector product), scan turns signatures and those scores into
 * the hits within the retrieval radius, nearest first.
 */
public class Gemv {
    /** Hits farther than this (on the 0..32 scale) are out of the retrieval radius. */
    public static final float RADIUS = 13.0F;
    /** At most this many hits are returned. */
    public static final int MAX_HITS = 64;

    /**
     * For each query embedding (unit length, index.dim long; null when the embedder failed) the
     * cosine similarity to every group, as float[count]; a null query gives null.
     */
    public static List multiply(HashIndex index, List queries) {
        ArrayList out = new ArrayList(queries.size());
        int dim = index.dim;
        byte[] matrix = index.embeddings;
        float[] scales = index.embedScales;
        for (Object item : queries) {
            float[] q = (float[]) item;
            if (q == null) {
                out.add(null);
                continue;
            }
            if (q.length != dim) {
                throw new IllegalArgumentException("embedding has " + q.length + " values, the index " + dim);
            }
            float[] scores = new float[index.count];
            for (int g = 0; g < index.count; g++) {
                int base = g * dim;
                float dot = 0.0F;
                for (int j = 0; j < dim; j++) {
                    dot += matrix[base + j] * q[j];
                }
                scores[g] = dot * scales[g];
            }
            out.add(scores);
        }
        return out;
    }

    /**
     * Distance of every group on a 0..32 scale: the signature distance (fractions of differing
     * bits of words 0, 1, 3, the pHash and the tiles, and the colour difference, weighted
     * 0.18/0.18/0.14/0.22/0.18/0.10, times 32), averaged half and half with 16 * (1 - cosine)
     * when embedding scores are given. Returns the groups within {@link #RADIUS}, nearest first
     * (ties by group), at most {@link #MAX_HITS}.
     */
    public static ArrayList scan(HashIndex index, HashFeatures query, float[] scores) {
        ArrayList hits = new ArrayList();
        long[] signatures = index.signatures;
        long[] phashes = index.phashes;
        long[] tiles = index.tiles;
        byte[] colour = index.colour;
        int count = Math.max(1, index.count);
        // pHash words a group: 4 of 64 bits (the bundle's layout) or 8 of 32 bits.
        int phashWords = phashes != null ? phashes.length / count : 0;
        boolean hasPhash = phashWords == 4 || phashWords == 8;
        boolean hasTiles = tiles != null && tiles.length >= index.count * 9;
        // Colour records: 12 bytes used, in records of colour.length / count bytes (32 in the bundle).
        int colourStride = colour != null ? colour.length / count : 0;
        boolean hasColour = colourStride >= 12;
        long[] queryPhash64 = new long[4];
        for (int w = 0; w < 4; w++) {
            queryPhash64[w] = (query.phash[2 * w] & 0xffffffffL) << 32 | (query.phash[2 * w + 1] & 0xffffffffL);
        }
        for (int g = 0; g < index.count; g++) {
            double weighted = 0.0;
            double weights = 0.0;
            weighted += 0.18 * HashSignatures.distance32(signatures[g * 4], query.signatures[0]) / 32.0;
            weighted += 0.18 * HashSignatures.distance32(signatures[g * 4 + 1], query.signatures[1]) / 32.0;
            weighted += 0.14 * HashSignatures.distance32(signatures[g * 4 + 3], query.signatures[3]) / 32.0;
            weights += 0.50;
            if (hasPhash) {
                int bits = 0;
                if (phashWords == 4) {
                    for (int w = 0; w < 4; w++) {
                        bits += Long.bitCount(phashes[g * 4 + w] ^ queryPhash64[w]);
                    }
                } else {
                    for (int w = 0; w < 8; w++) {
                        bits += HashSignatures.distance32(phashes[g * 8 + w], query.phash[w]);
                    }
                }
                weighted += 0.22 * bits / 256.0;
                weights += 0.22;
            }
            if (hasTiles) {
                int bits = 0;
                for (int t = 0; t < 9; t++) {
                    bits += HashSignatures.distance32(tiles[g * 9 + t], query.tiles[t]);
                }
                weighted += 0.18 * bits / 288.0;
                weights += 0.18;
            }
            if (hasColour) {
                double diff = 0.0;
                for (int c = 0; c < 12; c++) {
                    diff += Math.abs((colour[g * colourStride + c] & 0xff) - (query.colour[c] & 0xff));
                }
                weighted += 0.10 * Math.min(1.0, diff / 12.0 / 128.0);
                weights += 0.10;
            }
            double distance = 32.0 * weighted / weights;
            if (scores != null) {
                double cosine = Math.max(-1.0, Math.min(1.0, scores[g]));
                distance = 0.5 * distance + 0.5 * 16.0 * (1.0 - cosine);
            }
            if (distance <= RADIUS) {
                hits.add(new Hit(g, (float) distance));
            }
        }
        Collections.sort(hits, (a, b) -> {
            int order = Float.compare(((Hit) a).hamming, ((Hit) b).hamming);
            return order != 0 ? order : Integer.compare(((Hit) a).atlasIndex, ((Hit) b).atlasIndex);
        });
        if (hits.size() > MAX_HITS) {
            return new ArrayList(hits.subList(0, MAX_HITS));
        }
        return hits;
    }
}
