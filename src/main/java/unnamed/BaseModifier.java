package unnamed;

/** The empty modifier under the name the export screen uses; BaseModifier.INSTANCE is EmptyModifier.INSTANCE. */
public class BaseModifier extends ModifierCompanion {
    protected BaseModifier() {
    }
}
