package unnamed;

/** The composition-local map under the name node setters cast it to; every LocalMap is one. */
public interface PersistentLocalMap extends CompositionLocalMap {
}
