package unnamed;

/** The type of ViewSettings.iconSpec (a builder slot no caller sets). */
public class d70 {
}
