package unnamed;

/** Canvas(modifier, onDraw) under the holder name LayoutUtils calls (see lq5). */
public final class CanvasView {
    private CanvasView() {
    }

    public static void draw(int changed, UnaryFunction onDraw, Composer composer, UiModifier modifier) {
        lq5.a(changed, onDraw, composer, modifier);
    }
}
