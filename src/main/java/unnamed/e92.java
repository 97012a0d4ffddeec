package unnamed;

/** The type of ViewSettings.shape (a builder slot no caller sets). */
public class e92 {
}
