package unnamed;

import java.util.List;

/**
 * Builds the card-back point cloud: each point goes into five parallel lists (x, y, z, brightness
 * 0..1, drawn-in-base-color flag). x runs across the card (-0.357..0.357), y down it (-0.5..0.5),
 * z off its plane. Every helper draws from the given SeededRandom, so a fixed seed gives the same
 * cloud.
 */
public final class MagicArtEmitterKt {
    /** Defaults of emit where its mask (Kotlin's default-argument bits) leaves a value out. */
    private static final double DEFAULT_SIGMA = 0.0;
    private static final double DEFAULT_LIGHTNESS = 1.0;

    private MagicArtEmitterKt() {
    }

    /** A uniform double in [0, 1) from the top 53 bits. */
    public static double nextUnit(SeededRandom random) {
        return (random.nextLong() >>> 11) * 0x1.0p-53;
    }

    /** A uniform double in [-amplitude, amplitude). */
    public static double jitter(SeededRandom random, double amplitude) {
        return (nextUnit(random) * 2.0 - 1.0) * amplitude;
    }

    /** A standard normal value (Box-Muller on two draws). */
    static double gaussian(SeededRandom random) {
        double u1 = 1.0 - nextUnit(random);
        double u2 = nextUnit(random);
        return Math.sqrt(-2.0 * Math.log(u1)) * Math.cos(2.0 * Math.PI * u2);
    }

    /**
     * Adds one point at (x, y) whose depth is normal with deviation sigma. mask bit 8 leaves sigma
     * out (0: on the card plane), bit 9 leaves lightness out (1), bit 10 leaves flag out (false).
     */
    @SuppressWarnings("unchecked")
    public static void emit(List xs, List ys, List zs, List lightness, List flags, SeededRandom random,
                            double x, double y, double sigma, double light, boolean flag, int mask) {
        if ((mask & 256) != 0) {
            sigma = DEFAULT_SIGMA;
        }
        if ((mask & 512) != 0) {
            light = DEFAULT_LIGHTNESS;
        }
        if ((mask & 1024) != 0) {
            flag = false;
        }
        // The depth draw happens even for sigma 0, so every emit takes the same draws.
        double z = gaussian(random) * sigma;
        xs.add(x);
        ys.add(y);
        zs.add(z);
        lightness.add(Math.min(1.0, Math.max(0.0, light)));
        flags.add(flag);
    }

    /**
     * Traces the outline of the rectangle (x0, y0)-(x1, y1) with corners rounded by radius: points
     * every spacing along the outline, each nudged by up to a quarter spacing, on the card plane.
     */
    public static void fillRect(SeededRandom random, List xs, List ys, List zs, List lightness, List flags,
                                double x0, double y0, double x1, double y1, double radius, double spacing,
                                double light) {
        double left = Math.min(x0, x1);
        double right = Math.max(x0, x1);
        double top = Math.min(y0, y1);
        double bottom = Math.max(y0, y1);
        double r = Math.max(0.0, Math.min(radius, Math.min(right - left, bottom - top) / 2.0));
        double width = right - left - 2.0 * r;
        double height = bottom - top - 2.0 * r;
        double arc = Math.PI / 2.0 * r;
        // Outline order: top edge, top-right arc, right edge, bottom-right arc, bottom edge,
        // bottom-left arc, left edge, top-left arc.
        double[] lengths = {width, arc, height, arc, width, arc, height, arc};
        double perimeter = 2.0 * width + 2.0 * height + 4.0 * arc;
        if (perimeter <= 0.0 || spacing <= 0.0) {
            return;
        }
        int count = Math.max(1, (int) Math.round(perimeter / spacing));
        double step = perimeter / count;
        for (int i = 0; i < count; i++) {
            double s = i * step;
            int segment = 0;
            while (segment < 7 && s > lengths[segment]) {
                s -= lengths[segment];
                segment++;
            }
            double px;
            double py;
            double t = r > 0.0 ? s / r : 0.0;
            switch (segment) {
                case 0: px = left + r + s; py = top; break;
                case 1: px = right - r + r * Math.sin(t); py = top + r - r * Math.cos(t); break;
                case 2: px = right; py = top + r + s; break;
                case 3: px = right - r + r * Math.cos(t); py = bottom - r + r * Math.sin(t); break;
                case 4: px = right - r - s; py = bottom; break;
                case 5: px = left + r - r * Math.sin(t); py = bottom - r + r * Math.cos(t); break;
                case 6: px = left; py = bottom - r - s; break;
                default: px = left + r - r * Math.cos(t); py = top + r - r * Math.sin(t); break;
            }
            px += jitter(random, spacing * 0.25);
            py += jitter(random, spacing * 0.25);
            emit(xs, ys, zs, lightness, flags, random, px, py, 0.0, light, false, 256);
        }
    }

    /**
     * A line of text seen from afar: points every spacing from x0 to x1 along y, each scattered
     * up to one spacing up or down and a third of one sideways.
     */
    public static void stroke(List xs, List ys, List zs, List lightness, List flags, SeededRandom random,
                              double y, double x0, double x1, double spacing, double light, boolean flag) {
        if (spacing <= 0.0) {
            return;
        }
        double from = Math.min(x0, x1);
        double to = Math.max(x0, x1);
        int count = (int) Math.floor((to - from) / spacing) + 1;
        for (int i = 0; i < count; i++) {
            double px = from + i * spacing + jitter(random, spacing / 3.0);
            double py = y + jitter(random, spacing);
            emit(xs, ys, zs, lightness, flags, random, px, py, 0.0, light, flag, 256);
        }
    }
}
