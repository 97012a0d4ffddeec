package unnamed;

/** A horizontal alignment line (HorizontalAlignmentLine) under the name the scan screen uses; every BaselineLine is one. */
public interface HorizontalLine {
}
