/*
 * Checks the ORB matcher against references built by OpenCV's own ORB detector. One test checks
 * that it returns one result per reference, in the order the references were given. In that test
 * the reference taken from the query picture itself verifies with many inliers and a small corner
 * error, while a reference from another picture scores zero. The other test checks that an empty
 * frame gives the shared empty result once for each reference. Pictures come from seeded random
 * rectangles, so every run sees the same pixels. OpenCV's native code must be loaded once before
 * any test runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.KeyPoint;
import org.opencv.features2d.ORB;

public class OrbFeatureMatcherTest {

    @BeforeClass
    public static void loadOpenCv() {
        // Asserting here stops the class at once if the natives fail to load, rather than failing
        // later inside the first Mat call.
        assertTrue(OpenCVLoader.initLocal());
    }

    /** A grey picture of random rectangles: plenty of corners for ORB. */
    private static byte[] picture(long seed, int w, int h) {
        Random random = new Random(seed);
        byte[] px = new byte[w * h];
        // A mid-grey background means every rectangle of another shade makes edges and corners
        // against it.
        Arrays.fill(px, (byte) 128);
        for (int n = 0; n < 160; n++) {
            // Start points stay at least 20 pixels from the right and bottom edges; for w = 390
            // the left edge x0 falls in 0..369.
            int x0 = random.nextInt(w - 20), y0 = random.nextInt(h - 20);
            // Each side is 8 to 47 pixels long and may run past the picture; the loops below clip
            // it with Math.min.
            int x1 = x0 + 8 + random.nextInt(40), y1 = y0 + 8 + random.nextInt(40);
            byte v = (byte) random.nextInt(256);
            for (int y = y0; y < Math.min(h, y1); y++) {
                // Row-major index y * w + x, so each row of the rectangle is a single contiguous
                // fill.
                Arrays.fill(px, y * w + x0, y * w + Math.min(w, x1), v);
            }
        }
        return px;
    }

    /** The reference features the catalogue stores for a picture. */
    private static FrameInput reference(byte[] gray, int w, int h) {
        Mat mat = new Mat(h, w, CvType.CV_8UC1);
        mat.put(0, 0, gray);
        MatOfKeyPoint keypoints = new MatOfKeyPoint();
        Mat descriptors = new Mat();
        // Up to 400 features, a 1.2 scale step and 8 pyramid levels, with an empty mask covering
        // the whole picture.
        ORB.create(400, 1.2f, 8).detectAndCompute(mat, new Mat(), keypoints, descriptors);
        KeyPoint[] kps = keypoints.toArray();
        // Keypoint positions are interleaved as x, y pairs: point i sits at indices 2i and 2i + 1.
        float[] coords = new float[kps.length * 2];
        for (int i = 0; i < kps.length; i++) {
            coords[i * 2] = (float) kps[i].pt.x;
            coords[i * 2 + 1] = (float) kps[i].pt.y;
        }
        // Each ORB descriptor is 32 bytes, so the descriptor matrix is read into one flat array of
        // rows.
        byte[] bytes = new byte[kps.length * 32];
        descriptors.get(0, 0, bytes);
        return new FrameInput(kps.length, coords, bytes);
    }

    @Test
    public void verifiesTheSamePictureAndRejectsAnotherInInputOrder() {
        int w = 390, h = 252;
        byte[] query = picture(1, w, h);
        FrameInput same = reference(query, w, h);
        FrameInput other = reference(picture(2, w, h), w, h);

        // The wrong reference is passed first, so the checks below also prove that results keep
        // the input order.
        ItemList result = new OrbFeatureMatcher().detectAndMatch(query, w, h, Arrays.asList(other, same));

        assertTrue(result.count > 100);
        OrbMatchResult wrong = (OrbMatchResult) result.items.get(0);
        OrbMatchResult right = (OrbMatchResult) result.items.get(1);
        assertTrue("inliers " + right.inliers, right.inliers >= 12);
        assertTrue("corner error " + right.cornerError, right.cornerError < 2.0);
        assertTrue("verify " + right.verifyScore, right.verifyScore > 0.8);
        assertEquals(0.0, wrong.verifyScore, 0.0);
    }

    @Test
    public void emptyFrameGivesEmptyResultPerInput() {
        FrameInput ref = reference(picture(3, 200, 200), 200, 200);
        // A zero-sized frame with the same reference given twice: duplicates still get one result
        // each.
        ItemList result = new OrbFeatureMatcher().detectAndMatch(new byte[0], 0, 0, Arrays.asList(ref, ref));
        assertEquals(0, result.count);
        assertEquals(2, result.items.size());
        // Identity, not equality: the empty case returns the shared MatchResult.EMPTY instance.
        assertTrue(result.items.get(0) == MatchResult.EMPTY);
    }
}
