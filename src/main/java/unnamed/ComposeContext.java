package unnamed;

/** The composer under the name LayoutUtils' composables take; all members are in Composer. */
public class ComposeContext extends hb1 {
    public ComposeContext(UiNode rootNode) {
        super(rootNode);
    }
}
