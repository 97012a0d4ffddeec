package unnamed;

/** The modifier type under the name the icon composables use (MarkIconKt). */
public interface Modifier extends ModifierChain {
}
