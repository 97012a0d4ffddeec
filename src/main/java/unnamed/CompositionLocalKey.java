package unnamed;

/** A composition local under the name node setters read it by; every LocalKey is one. */
public interface CompositionLocalKey {
}
