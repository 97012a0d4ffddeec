package unnamed;

/** The class of the one empty modifier, which thus has every name its callers use. */
public final class ModifierRoot extends BaseModifier {
    ModifierRoot() {
    }
}
