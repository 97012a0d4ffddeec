package unnamed;

/** TextAlign under the name the vibration page makes it by (TextAlignValue: 3 is center). */
public final class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) {
        super(value);
    }
}
