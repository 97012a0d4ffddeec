/*
 * Writes a YUV4MPEG2 clip from a list of pictures. The first picture fixes the width, height and
 * header. Each picture is converted once into 8-bit Y, U and V planes, and that one buffer is then
 * written as a frame as many times as the hold needs. Luma is computed per pixel, while each
 * chroma sample is averaged over a 2x2 block.
 */
package dev.jalrovex.app;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

/**
 * Makes a clip for the replay (jalrovex.clip, read by ClipReplay) from pictures of one size:
 * YUV4MPEG2, 4:2:0, BT.601 limited range, each picture held for SECONDS at FPS frames a second.
 * Run from the repository root:
 *   java src/test/java/dev/jalrovex/app/MakeClip.java OUT.y4m FPS SECONDS PICTURE...
 */
public final class MakeClip {
    public static void main(String[] args) throws Exception {
        int fps = Integer.parseInt(args[1]);
        // Frames per picture is seconds times fps, rounded: 1.5 s at 30 fps gives 45 frames. A
        // result of 0 writes no frames for any picture.
        int frames = (int) Math.round(Double.parseDouble(args[2]) * fps);
        BufferedImage first = ImageIO.read(new File(args[3]));
        int w = first.getWidth();
        int h = first.getHeight();
        // The chroma planes are half size, rounded up, so a 5x3 picture has 3x2 chroma samples.
        // The blocks on the last column and row then cover fewer pixels.
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(args[0]))) {
            out.write(("YUV4MPEG2 W" + w + " H" + h + " F" + fps + ":1 Ip A1:1 C420jpeg\n").getBytes(StandardCharsets.US_ASCII));
            for (int p = 3; p < args.length; p++) {
                // Every later picture is sampled over the first picture's w and h.
                BufferedImage picture = p == 3 ? first : ImageIO.read(new File(args[p]));
                byte[] planes = new byte[w * h + 2 * cw * ch];
                double[] u = new double[cw * ch];
                double[] v = new double[cw * ch];
                int[] n = new int[cw * ch];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int rgb = picture.getRGB(x, y);
                        double r = (rgb >> 16 & 0xff) / 255.0;
                        double g = (rgb >> 8 & 0xff) / 255.0;
                        double b = (rgb & 0xff) / 255.0;
                        // BT.601 limited-range luma from RGB scaled to 0..1: white gives 16 + 219
                        // = 235, and black gives 16.
                        planes[y * w + x] = (byte) Math.round(16 + 65.481 * r + 128.553 * g + 24.966 * b);
                        // Each chroma sample is the mean of its 2x2 pixels.
                        int c = (y / 2) * cw + x / 2;
                        // U and V are summed per block, and n counts the pixels in it, so edge
                        // blocks of 1 or 2 pixels still divide by the right count.
                        u[c] += 128 - 37.797 * r - 74.203 * g + 112 * b;
                        v[c] += 128 + 112 * r - 93.786 * g - 18.214 * b;
                        n[c]++;
                    }
                }
                for (int c = 0; c < cw * ch; c++) {
                    // U follows Y, and V follows U, in the 4:2:0 planar order that the header's
                    // C420jpeg names. Values above 127 wrap to negative Java bytes but keep their
                    // bit pattern.
                    planes[w * h + c] = (byte) Math.round(u[c] / n[c]);
                    planes[w * h + cw * ch + c] = (byte) Math.round(v[c] / n[c]);
                }
                // The same plane buffer is written for each frame, each copy preceded by its FRAME
                // marker.
                for (int f = 0; f < frames; f++) {
                    out.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(planes);
                }
            }
        }
    }
}
