package unnamed;

/** Measures a subcompose scope at a density and layout direction. */
public interface SubcomposeMeasurer {
    Object measure(float density, LayoutDirection layoutDirection, SubcomposeHost host);
}
