package unnamed;

/** Finds the Android-view holder a UI node shows (the node's measure policy is the holder). */
public final class ViewHolders {
    private ViewHolders() {
    }

    public static AndroidViewHolder requireHolder(UiNode node) {
        if (node.measurePolicy instanceof AndroidViewHolder) {
            return (AndroidViewHolder) node.measurePolicy;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
