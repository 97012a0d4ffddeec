package unnamed;

/** The composition locals in force at one place (CompositionLocalMap); every LocalMap is one. */
public interface CompositionLocalMap {
}
