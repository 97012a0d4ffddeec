package unnamed;

/**
 * The empty modifier under the name Default, read through ModifierCompanion. It sits in an
 * interface so that it is set only once the empty modifier exists.
 */
public interface ModifierDefaults {
    ModifierRoot Default = EmptyModifier.INSTANCE;
}
