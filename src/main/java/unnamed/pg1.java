package unnamed;

/** A horizontal alignment line (a baseline) under its minified name; every BaselineLine is one. */
public interface pg1 extends HorizontalLine {
}
