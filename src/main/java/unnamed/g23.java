package unnamed;

/** Rounded-corner shapes under their minified holder: a is the fully rounded pill, a(radius) corners of radius dp. */
public final class g23 {
    /** RoundedCornerShape(50%). */
    public static final f23 a = new f23(50f, true);

    private g23() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static f23 a(float radiusDp) {
        return new f23(radiusDp, false);
    }

    /** RoundedCornerShape(topStart = a.dp, topEnd = b.dp): the top corners rounded, the bottom ones square. */
    public static UiShape b(float topStartDp, float topEndDp) {
        return (width, height, density) -> {
            float limit = Math.min(width, height) / 2f;
            float start = Math.min(topStartDp * density, limit);
            float end = Math.min(topEndDp * density, limit);
            android.graphics.Path path = new android.graphics.Path();
            path.addRoundRect(new android.graphics.RectF(0f, 0f, width, height),
                    new float[]{start, start, end, end, 0f, 0f, 0f, 0f}, android.graphics.Path.Direction.CW);
            return path;
        };
    }
}
