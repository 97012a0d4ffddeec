// Builds the card-back references the identifier's card-back check reads from the class path
// (src/main/resources/dev/jalrovex/core/), from the bundle's card back picture
// (src/test/resources/cards/card_back.png, drawn by tools/make_bundle.py):
//   magic-back-gray.u8.bin  the back as a 40x56 luma grid (2240 bytes, row by row), each cell the
//                           mean of 4x4 samples, luma (9798 R + 19235 G + 3735 B + 16384) >> 15,
//                           sampled as CardIdentifier samples a crop;
//   magic-back.orb.bin      ORB features (400 at most, scale 1.2, 8 levels) of the back as a
//                           244x340 grey picture: every keypoint's x, y (little-endian float32),
//                           then every 32-byte descriptor.
// Run from the repository root:
//   java -cp ~/.m2/repository/org/openpnp/opencv/4.9.0-0/opencv-4.9.0-0.jar tools/MakeCardBackReference.java
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

import org.opencv.core.CvType;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.Size;
import org.opencv.features2d.ORB;
import org.opencv.imgproc.Imgproc;

public class MakeCardBackReference {
    public static void main(String[] args) throws Exception {
        nu.pattern.OpenCV.loadLocally();
        BufferedImage img = ImageIO.read(new File("src/test/resources/cards/card_back.png"));
        int w = img.getWidth();
        int h = img.getHeight();
        int[] luma = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                luma[y * w + x] = (b * 3735 + g * 19235 + r * 9798 + 16384) >> 15;
            }
        }
        byte[] grid = new byte[2240];
        for (int row = 0; row < 56; row++) {
            for (int col = 0; col < 40; col++) {
                double sum = 0.0;
                for (int sy = 0; sy < 4; sy++) {
                    int y = Math.min(h - 1, (int) (h * ((sy + 0.5) / 4.0 + row) / 56.0));
                    for (int sx = 0; sx < 4; sx++) {
                        int x = Math.min(w - 1, (int) (((sx + 0.5) / 4.0 + col) * w / 40.0));
                        sum += luma[y * w + x];
                    }
                }
                grid[row * 40 + col] = (byte) Math.round(sum / 16.0);
            }
        }
        File dir = new File("src/main/resources/dev/jalrovex/core");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "magic-back-gray.u8.bin"))) {
            out.write(grid);
        }

        Mat gray = new Mat(h, w, CvType.CV_8UC1);
        byte[] bytes = new byte[w * h];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) luma[i];
        }
        gray.put(0, 0, bytes);
        Mat small = new Mat();
        Imgproc.resize(gray, small, new Size(244, 340), 0, 0, Imgproc.INTER_AREA);
        MatOfKeyPoint keypoints = new MatOfKeyPoint();
        Mat descriptors = new Mat();
        ORB.create(400, 1.2f, 8).detectAndCompute(small, new Mat(), keypoints, descriptors);
        KeyPoint[] kps = keypoints.toArray();
        ByteBuffer data = ByteBuffer.allocate(kps.length * 40).order(ByteOrder.LITTLE_ENDIAN);
        for (KeyPoint kp : kps) {
            data.putFloat((float) kp.pt.x);
            data.putFloat((float) kp.pt.y);
        }
        byte[] desc = new byte[kps.length * 32];
        descriptors.get(0, 0, desc);
        data.put(desc);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "magic-back.orb.bin"))) {
            out.write(data.array());
        }
        System.out.println("card back: 40x56 grid, " + kps.length + " ORB features");
    }
}
