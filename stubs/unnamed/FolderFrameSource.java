// Stand-in for a camera sensor's image stream: plays the image files of a folder as frames of the
// stream's size, in sensor orientation, at the stream's rate, on a thread of its own ("jalrovex.camera").
// Each file is scaled to fit the frame whole (centred; the bars repeat the picture's edge pixels, so
// the table goes on) once, when first needed: a card near the picture's edge stays whole in the frame.
// No folder, a missing folder or one without images: no frames at all. See StandInCamera.
package unnamed;

import android.os.SystemClock;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public final class FolderFrameSource implements Runnable {
    public final String folder;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int fps;
    private final Consumer<CameraFrame> sink;
    /** The image files found, in name order; empty without a folder. */
    public final List<File> files = new ArrayList<>();
    private final byte[][] decoded;
    private volatile Thread thread;
    /** Frames handed to the sink so far. */
    public volatile long delivered;

    public FolderFrameSource(String folder, int width, int height, int rotationDegrees, int fps, Consumer<CameraFrame> sink) {
        this.folder = folder;
        this.width = width;
        this.height = height;
        this.rotationDegrees = ((rotationDegrees % 360) + 360) % 360;
        this.fps = Math.max(1, fps);
        this.sink = sink;
        File dir = folder != null && !folder.isEmpty() ? new File(folder) : null;
        File[] listed = dir != null ? dir.listFiles() : null;
        if (listed != null) {
            Arrays.sort(listed);
            for (File file : listed) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".bmp") || name.endsWith(".gif"))) {
                    files.add(file);
                }
            }
        }
        decoded = new byte[files.size()][];
    }

    public synchronized void start() {
        if (files.isEmpty() || thread != null) {
            return;
        }
        Thread worker = new Thread(this, "jalrovex.camera");
        worker.setDaemon(true);
        thread = worker;
        worker.start();
    }

    public synchronized void stop() {
        Thread worker = thread;
        thread = null;
        if (worker != null) {
            worker.interrupt();
        }
    }

    @Override
    public void run() {
        long interval = 1_000_000_000L / fps;
        long next = System.nanoTime();
        long lastReal = next;
        long lastStamp = SystemClock.elapsedRealtimeNanos();
        int index = 0;
        while (thread == Thread.currentThread()) {
            byte[] pixels;
            try {
                pixels = frame(index);
            } catch (Exception e) {
                pixels = null;
            }
            if (pixels != null) {
                // The clock's time, but never less than the real time passed since the last frame:
                // where the clock stands still (a paused Robolectric looper) the stamps still move
                // at the real rate.
                long real = System.nanoTime();
                long stamp = Math.max(SystemClock.elapsedRealtimeNanos(), lastStamp + (real - lastReal));
                lastReal = real;
                lastStamp = stamp;
                sink.accept(new CameraFrame(width, height, pixels, rotationDegrees, stamp, files.get(index).getPath()));
                delivered++;
            }
            index = (index + 1) % files.size();
            // Keeps the cadence: a late frame is followed by the next one on schedule, never a burst.
            next += interval;
            long now = System.nanoTime();
            if (next < now - interval) {
                next = now;
            }
            LockSupport.parkNanos(next - now);
            if (Thread.interrupted()) {
                return;
            }
        }
    }

    /** The file's pixels as an RGBA frame in sensor orientation; null if it cannot be decoded. */
    private byte[] frame(int index) throws Exception {
        byte[] cached = decoded[index];
        if (cached != null) {
            return cached;
        }
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = ImageIO.read(files.get(index));
        if (image == null) {
            return null;
        }
        boolean quarter = rotationDegrees == 90 || rotationDegrees == 270;
        int uprightWidth = quarter ? height : width;
        int uprightHeight = quarter ? width : height;
        double scale = Math.min(uprightWidth / (double) image.getWidth(), uprightHeight / (double) image.getHeight());
        int drawWidth = Math.max(1, Math.min(uprightWidth, (int) Math.round(image.getWidth() * scale)));
        int drawHeight = Math.max(1, Math.min(uprightHeight, (int) Math.round(image.getHeight() * scale)));
        BufferedImage scaled = new BufferedImage(drawWidth, drawHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, drawWidth, drawHeight, null);
        g.dispose();
        int[] drawn = scaled.getRGB(0, 0, drawWidth, drawHeight, null, 0, drawWidth);
        int left = (uprightWidth - drawWidth) / 2;
        int top = (uprightHeight - drawHeight) / 2;
        byte[] rgba = new byte[width * height * 4];
        for (int sy = 0; sy < height; sy++) {
            for (int sx = 0; sx < width; sx++) {
                // The upright pixel that lands at (sx, sy) once the frame is turned into sensor
                // orientation.
                int ux;
                int uy;
                switch (rotationDegrees) {
                    case 90: ux = height - 1 - sy; uy = sx; break;
                    case 180: ux = width - 1 - sx; uy = height - 1 - sy; break;
                    case 270: ux = sy; uy = width - 1 - sx; break;
                    default: ux = sx; uy = sy; break;
                }
                // Past the picture's edge: its nearest edge pixel.
                int px = Math.max(0, Math.min(drawWidth - 1, ux - left));
                int py = Math.max(0, Math.min(drawHeight - 1, uy - top));
                int pixel = drawn[py * drawWidth + px];
                int o = (sy * width + sx) * 4;
                rgba[o] = (byte) (pixel >> 16);
                rgba[o + 1] = (byte) (pixel >> 8);
                rgba[o + 2] = (byte) pixel;
                rgba[o + 3] = (byte) 0xff;
            }
        }
        decoded[index] = rgba;
        return rgba;
    }
}
