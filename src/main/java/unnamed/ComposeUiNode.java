package unnamed;

/** The node type the node setters take (ComposeUiNode); every UiNode is one. */
public interface ComposeUiNode {
    /** ComposeUiNode's companion (the holder of its node setters), which emitting code touches before a node. */
    Object COMPANION = ComposeKeys.class;
    /** The companion under the name the dialogs read it by. */
    Object helper = COMPANION;
}
