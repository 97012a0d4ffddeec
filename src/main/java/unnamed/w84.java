package unnamed;

/** RowScope.alignBy(line) under its minified name (see AlignByElement). */
public final class w84 extends AlignByElement {
    public w84(pg1 line) {
        super((BaselineLine) line);
    }
}
