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
}
