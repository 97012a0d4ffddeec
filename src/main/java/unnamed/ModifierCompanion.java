package unnamed;

/** The empty modifier under another name its callers use (see EmptyModifier). */
public class ModifierCompanion extends w72 implements ModifierDefaults {
    protected ModifierCompanion() {
    }
}
