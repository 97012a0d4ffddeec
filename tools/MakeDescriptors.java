// Builds the descriptor index the app downloads for ORB verification, from the bundle's card
// pictures (src/test/resources/cards/<key>.png, 488x680, drawn by tools/make_bundle.py), one group
// each in the catalogue's group order (the keys are the arguments):
//   descriptors.bin           (written to src/test/resources/server/downloads.example/assets/, where
//                             the local stand-in server serves https://downloads.example/assets/)
//                             group by group: every keypoint's x, y (little-endian float32), then
//                             every 32-byte descriptor. The features are those OrbFeatureMatcher
//                             takes from a scanned card: ORB (400 at most, scale 1.2, 8 levels) of
//                             the art box of the 488x680 card (ColorConversion.cropAndScale: x 49 to
//                             439, y 88 to 340) as luma (9798 R + 19235 G + 3735 B + 16384) >> 15.
//   descriptor_spans.u32.bin  (written to src/main/assets/bundle/) the feature offsets as
//                             little-endian uint32: group g owns features spans[g] until
//                             spans[g + 1] (DescriptorIndex); the file holds 8 bytes a group, as the
//                             catalogue's size check asks, so the last offset repeats to fill it.
// tools/make_bundle.py runs it and records both files in meta.json. By hand, from the repository
// root:
//   java -cp ~/.m2/repository/org/openpnp/opencv/4.9.0-0/opencv-4.9.0-0.jar tools/MakeDescriptors.java \
//       ember_lantern tidal_archive moss_sentinel night_orchard
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

import org.opencv.core.CvType;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.features2d.ORB;

public class MakeDescriptors {
    public static void main(String[] args) throws Exception {
        nu.pattern.OpenCV.loadLocally();
        int left = 49, top = 88, right = 439, bottom = 340;
        int w = right - left;
        int h = bottom - top;
        ByteArrayOutputStream features = new ByteArrayOutputStream();
        ByteBuffer spans = ByteBuffer.allocate(args.length * 8).order(ByteOrder.LITTLE_ENDIAN);
        int total = 0;
        spans.putInt(total);
        for (String key : args) {
            BufferedImage img = ImageIO.read(new File("src/test/resources/cards/" + key + ".png"));
            byte[] gray = new byte[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = img.getRGB(left + x, top + y);
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    gray[y * w + x] = (byte) ((r * 9798 + g * 19235 + b * 3735 + 16384) >> 15);
                }
            }
            Mat mat = new Mat(h, w, CvType.CV_8UC1);
            mat.put(0, 0, gray);
            MatOfKeyPoint keypoints = new MatOfKeyPoint();
            Mat descriptors = new Mat();
            ORB.create(400, 1.2f, 8).detectAndCompute(mat, new Mat(), keypoints, descriptors);
            KeyPoint[] kps = keypoints.toArray();
            ByteBuffer block = ByteBuffer.allocate(kps.length * 40).order(ByteOrder.LITTLE_ENDIAN);
            for (KeyPoint kp : kps) {
                block.putFloat((float) kp.pt.x);
                block.putFloat((float) kp.pt.y);
            }
            byte[] desc = new byte[kps.length * 32];
            if (kps.length > 0) {
                descriptors.get(0, 0, desc);
            }
            block.put(desc);
            features.write(block.array());
            total += kps.length;
            spans.putInt(total);
            System.out.println(key + ": " + kps.length + " ORB features");
        }
        while (spans.hasRemaining()) {
            spans.putInt(total);
        }
        File served = new File("src/test/resources/server/downloads.example/assets");
        served.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(served, "descriptors.bin"))) {
            out.write(features.toByteArray());
        }
        try (FileOutputStream out = new FileOutputStream(new File("src/main/assets/bundle", "descriptor_spans.u32.bin"))) {
            out.write(spans.array());
        }
        System.out.println("descriptors.bin: " + total + " features, " + features.size() + " bytes");
    }
}
