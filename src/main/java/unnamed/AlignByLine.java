package unnamed;

/** RowScope.alignBy(line) under the name the scan screen uses (see AlignByElement). */
public final class AlignByLine extends AlignByElement {
    public AlignByLine(HorizontalLine line) {
        super((BaselineLine) line);
    }
}
