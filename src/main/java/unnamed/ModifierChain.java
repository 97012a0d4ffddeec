package unnamed;

/** The modifier type under its fullest name: every modifier implements it. */
public interface ModifierChain extends z72 {
}
