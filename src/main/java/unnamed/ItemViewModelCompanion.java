package unnamed;

/** The find companion (see jc3); ItemViewModel.Companion is the one instance. */
public final class ItemViewModelCompanion extends ItemCompanion {
    ItemViewModelCompanion() {
    }
}
