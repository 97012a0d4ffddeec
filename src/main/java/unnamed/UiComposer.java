package unnamed;

/** The composer under the name most app screens use; the host makes composers of this class. */
public class UiComposer extends ComposeContext {
    public UiComposer(UiNode rootNode) {
        super(rootNode);
    }
}
