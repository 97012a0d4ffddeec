package unnamed;

/** Canvas(modifier, onDraw) under the holder name the vibration page calls (see lq5). */
public final class Canvases {
    private Canvases() {
    }

    public static void canvas(int changed, SingleArgFunction onDraw, Composer composer, UiModifier modifier) {
        lq5.a(changed, onDraw, composer, modifier);
    }
}
