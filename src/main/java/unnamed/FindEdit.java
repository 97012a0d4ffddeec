package unnamed;

import java.util.function.Function;

/** An edit of a find (DeferredAction kind 4): the change, and the label its undo step shows. */
public final class FindEdit {
    public final String label;
    public final Function<ItemViewModel, ItemViewModel> change;

    public FindEdit(String label, Function<ItemViewModel, ItemViewModel> change) {
        this.label = label;
        this.change = change;
    }
}
