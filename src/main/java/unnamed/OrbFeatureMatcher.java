/*
 * Detects ORB features in one grayscale frame and scores how well each input's stored features map
 * onto it. detectAndMatch computes the frame's keypoint coordinates and descriptors once, then
 * calls matchPair for each input. matchPair keeps ratio-tested nearest-neighbour matches, fits a
 * homography and counts its inliers. It then measures how far the frame corners move under that
 * homography and blends these numbers into a fit score. Native OpenCV matrices are released in
 * finally blocks, and the frame descriptors are released only after every input has been matched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.DMatch;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDMatch;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.features2d.BFMatcher;
import org.opencv.features2d.ORB;

public final class OrbFeatureMatcher {
    /**
     * frameGray is read as height rows of width single-byte pixels. A non-positive size or any
     * detection failure gives a frame with no keypoints, so every input then gets
     * MatchResult.EMPTY. The result holds the frame keypoint count and one result per input, in
     * input order.
     */
    public final ItemList detectAndMatch(byte[] frameGray, int width, int height, List inputs) {
        FrameData frame;

        if (width > 0 && height > 0) {
            Mat mat = new Mat(height, width, CvType.CV_8UC1);
            mat.put(0, 0, frameGray);

            // Asks for at most 400 features, with pyramid scale factor 1.2 and 8 levels.
            ORB orb = ORB.create(400, 1.2f, 8);
            MatOfKeyPoint keypoints = new MatOfKeyPoint();
            Mat descriptors = new Mat();

            try {
                orb.detectAndCompute(mat, new Mat(), keypoints, descriptors);
                KeyPoint[] kps = keypoints.toArray();
                // Coordinates are interleaved as x,y, so keypoint i sits at indices 2i and 2i+1.
                // matchPair relies on this layout when it looks up matched positions.
                float[] coords = new float[kps.length * 2];

                for (int i = 0; i < kps.length; i++) {
                    coords[i * 2] = (float) kps[i].pt.x;
                    coords[i * 2 + 1] = (float) kps[i].pt.y;
                }

                // Only 32-byte ORB descriptor rows are usable for matching.
                if (descriptors.empty() || descriptors.cols() != 32) {
                    // An empty descriptor matrix makes matchPair skip matching, while the keypoint
                    // count is still reported.
                    descriptors = new Mat();
                }

                frame = new FrameData(kps.length, coords, descriptors);
            } catch (Exception e) {
                // The count is reset to 0, so callers see no keypoints rather than a partial
                // frame.
                frame = new FrameData(0, new float[0], new Mat());
            } finally {
                mat.release();
                keypoints.release();
            }
        } else {
            frame = new FrameData(0, new float[0], new Mat());
        }

        try {
            Iterable iterable = inputs;
            // Presizes the list to the input count, or to 10 when inputs is not a Collection.
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputs, 10));

            for (Object obj : iterable) {
                results.add(matchPair(this, frame, (FrameInput) obj, width, height));
            }

            return new ItemList(frame.count, results);
        } finally {
            ((Mat) frame.descriptors).release();
        }
    }

    /**
     * Returns MatchResult.EMPTY unless all of these hold: both sides have at least two keypoints,
     * the frame has descriptors, at least four matches survive the ratio test, a homography is
     * found, and no exception is thrown.
     */
    public static MatchResult matchPair(OrbFeatureMatcher matcher, FrameData frame,
                                        FrameInput input, int width, int height) {
        Mat frameDescriptors = (Mat) frame.descriptors;
        int inputCount = input.count;
        int frameCount = frame.count;

        MatchResult empty = MatchResult.EMPTY;

        if (frameCount >= 2 && inputCount >= 2 && !frameDescriptors.empty()) {
            // The input's flat descriptor bytes are laid out as one 32-column row per input
            // keypoint, matching the frame's 32-byte rows.
            Mat inputDescriptors = new Mat(inputCount, 32, 0);
            ArrayList knnMatches = new ArrayList();
            MatOfPoint2f srcPts = new MatOfPoint2f();
            MatOfPoint2f dstPts = new MatOfPoint2f();
            Mat mask = new Mat();
            Mat homographyMat = null;

            try {
                try {
                    inputDescriptors.put(0, 0, input.descriptors);
                    BFMatcher matcherBF = BFMatcher.create(6, false);
                    // Finds the two closest input descriptors for each frame descriptor. The frame
                    // is the query side, so queryIdx indexes frame coordinates and trainIdx
                    // indexes input coordinates.
                    matcherBF.knnMatch(frameDescriptors, inputDescriptors, knnMatches, 2);

                    ArrayList poolSrc = new ArrayList();
                    ArrayList poolDst = new ArrayList();

                    for (Object match : knnMatches) {
                        MatOfDMatch pair = (MatOfDMatch) match;
                        DMatch[] pairArr = pair.toArray();
                        // Entries without two neighbours cannot take the ratio test and are
                        // dropped.
                        if (pairArr.length != 2) continue;

                        // Ratio example: a best distance of 30 against a second of 50 passes,
                        // since 30 < 0.78 × 50 = 39; a best distance of 40 fails.
                        DMatch best = pairArr[0];
                        DMatch second = pairArr[1];

                        // Ratio test: keep a match only if it is clearly better than the runner-up.
                        if (best.distance < 0.7799999713897705 * second.distance) {
                            // Each kept pair maps the frame keypoint position (source) to the
                            // input keypoint position (destination).
                            double srcX = ((float[]) frame.coordinates)[best.queryIdx * 2];
                            double srcY = ((float[]) frame.coordinates)[best.queryIdx * 2 + 1];
                            poolSrc.add(new Point(srcX, srcY));

                            double dstX = input.coordinates[best.trainIdx * 2];
                            double dstY = input.coordinates[best.trainIdx * 2 + 1];
                            poolDst.add(new Point(dstX, dstY));
                        }
                    }

                    // A homography needs at least four point pairs.
                    if (poolSrc.size() < 4) return empty;

                    srcPts.fromList((List<Point>) poolSrc);
                    dstPts.fromList((List<Point>) poolDst);

                    int method = 8;
                    double ransacThreshold = 6.0;
                    // Fits a frame-to-input homography with a reprojection threshold of 6.0, at
                    // most 2000 iterations and confidence 0.995. mask receives one row per point
                    // pair.
                    homographyMat = Calib3d.findHomography(srcPts, dstPts, method, ransacThreshold,
                            mask, 2000, 0.995);

                    // An empty matrix means no homography could be estimated.
                    if (homographyMat.empty()) return empty;

                    // Nonzero mask rows mark the point pairs that agree with the fitted
                    // homography.
                    int inlierCount = 0;
                    int rows = mask.rows();
                    for (int i = 0; i < rows; i++) {
                        double[] val = mask.get(i, 0);
                        if (val[0] != 0.0) {
                            inlierCount++;
                        }
                    }

                    // Inliers divided by ratio-test survivors, e.g. 30 of 40 gives 0.75. At least
                    // four survivors exist here, so the divisor is never zero.
                    double inlierRatio = (double) inlierCount / poolSrc.size();

                    // Mean displacement of the frame corners under the homography.
                    double reprojErr = Double.POSITIVE_INFINITY;
                    // If anything in this block fails, reprojErr stays infinite, and that later
                    // forces a fit score of 0.
                    try {
                        Point corner0 = new Point(0.0, 0.0);
                        Point corner1 = new Point((double) width, 0.0);
                        Point corner2 = new Point((double) width, (double) height);
                        Point corner3 = new Point(0.0, (double) height);

                        Point[] corners = {corner0, corner1, corner2, corner3};
                        MatOfPoint2f srcCorners = new MatOfPoint2f();
                        srcCorners.fromArray(corners);
                        MatOfPoint2f dstCorners = new MatOfPoint2f();
                        Core.perspectiveTransform(srcCorners, dstCorners, homographyMat);

                        Point[] srcArr = srcCorners.toArray();
                        Point[] dstArr = dstCorners.toArray();

                        double sum = 0.0;
                        // A NaN or infinite offset, e.g. a corner mapped to infinity, makes the
                        // whole error infinite.
                        for (int i = 0; i < 4; i++) {
                            double dx = (float) dstArr[i].x - (float) srcArr[i].x;
                            double dy = (float) dstArr[i].y - (float) srcArr[i].y;
                            if (!(Math.abs(dx) <= Double.MAX_VALUE) || !(Math.abs(dy) <= Double.MAX_VALUE)) {
                                sum = Double.POSITIVE_INFINITY;
                                break;
                            }
                            sum += Math.hypot(dx, dy);
                        }

                        srcCorners.release();
                        dstCorners.release();
                        // Mean distance each corner moves, e.g. corner offsets of 3, 4, 5 and 8
                        // pixels give 5.0.
                        reprojErr = sum / 4.0;
                    } catch (Exception e) {
                    }

                    // Inliers relative to the smaller of the two keypoint counts.
                    double wRatio = Math.min(frameCount, inputCount) != 0
                            ? (double) inlierCount / Math.min(frameCount, inputCount) : 0.0;
                    // The score is 0 unless there are at least 12 inliers and the corners move at
                    // most a quarter of the width. Otherwise it is half the inlier ratio plus half
                    // of wRatio/0.25, capped at 1. Example: 30 inliers of 40 matches with a
                    // smaller count of 200 gives inlierRatio 0.75 and wRatio 0.15, so the score is
                    // 0.375 + 0.5 × 0.6 = 0.675.
                    double fitScore = (inlierCount >= 12 && reprojErr <= width * 0.25)
                            ? Math.max(0.0, Math.min(1.0,
                            inlierRatio * 0.5 + Math.min(1.0, wRatio / 0.25) * 0.5)) : 0.0;

                    MatchResult result = new MatchResult(inlierCount, poolSrc.size(), inlierRatio, reprojErr, fitScore);

                    return result;
                } catch (Exception e) {
                    return empty;
                }
            } finally {
                // Runs on every exit path, including the early EMPTY returns, so each input's
                // native matrices are freed.
                inputDescriptors.release();
                for (Object m : knnMatches) {
                    ((MatOfDMatch) m).release();
                }
                srcPts.release();
                dstPts.release();
                mask.release();
                if (homographyMat != null) homographyMat.release();
            }
        }
        return empty;
    }
}
