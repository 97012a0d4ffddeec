package unnamed;

/** FillElement under the minified name its callers hold it by (fillMaxSize()). */
public interface s21 extends x72 {
}
