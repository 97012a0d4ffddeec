package unnamed;

/** The modifier type under its minified name. */
public interface z72 extends UiModifier {
}
