package unnamed;

/** The node type the node setters take (ComposeUiNode); every UiNode is one. */
public interface ComposeUiNode {
}
