package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the UI node of a layout group (ComposeUiNode.Constructor). */
public class NodeFactory implements Function0<UiNode> {
    @Override
    public UiNode invoke() {
        return new UiNode();
    }
}
