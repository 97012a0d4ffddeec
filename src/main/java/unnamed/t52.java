package unnamed;

/** MeasurePolicy under the minified name the screens hold a Box's policy by. */
public interface t52 extends LayoutMeasurePolicy {
}
