package unnamed;

/** drawLayer under its minified holder. */
public final class w05 {
    private w05() {
    }

    public static void a(vt0 scope, rd1 layer) {
        layer.draw(scope);
    }
}
