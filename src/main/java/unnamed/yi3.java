package unnamed;

/**
 * A span style (SpanStyle) under its minified name: the span part of a text style (mv3.a), and its
 * copy with Kotlin's default mask.
 */
public class yi3 extends SpanStyleSpec {
    public yi3(long color, long fontSize) {
        super(color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0);
    }

    /** SpanStyle.copy: bit 0 of mask clear takes color, bit 1 clear takes fontSize; the rest is kept from style. */
    public static yi3 a(yi3 style, long color, long fontSize, int mask) {
        return new yi3((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize);
    }
}
