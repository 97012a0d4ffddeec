package unnamed;

import android.graphics.Color;

public abstract class XyzToColor {
    /**
     * Converts a given XYZ color to RGB format.
     *
     * The input XYZ color is expanded to linear RGB using a fixed transformation matrix,
     * then gamma corrected. The resulting channels are clamped between 0 and 255.
     *
     * @param x The x-component of the XYZ color.
     * @param y The y-component of the XYZ color.
     * @param z The z-component of the XYZ color.
     * @return An integer representing the RGB color with full alpha.
     */
    public static int xyzToRgb(double x, double y, double z) {

        // Expand to rgb
        double r = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        // Inputs are divided by 100, so an XYZ with Y near 100 gives linear channels near 1.0.
        double g = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double b = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;

        // Gamma correction
        double rFinal = r > 0.0031308 ? Math.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
        double gFinal = g > 0.0031308 ? Math.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
        double bFinal = b > 0.0031308 ? Math.pow(b, 0.4166666666666667) * 1.055 - 0.055 : b * 12.92;

        // 0.41666… is 1/2.4. Values at or below 0.0031308, including negatives, take the 12.92
        // slope. Rounding before clamping maps 1.0 to 255, and out-of-range channels are clamped
        // to 0..255.
        int red = (int) Math.round(rFinal * 255.0);
        int green = (int) Math.round(gFinal * 255.0);
        int blue = (int) Math.round(bFinal * 255.0);
        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue >= 0 ? Math.min(blue, 255) : 0
        );
    }
}
