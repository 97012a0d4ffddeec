package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Sets one property of a UI node from composition: its measure policy, the composition locals
 * it sees, its key hash or its modifier.
 */
public class NodeSetter implements Function2<Object, Object, Object> {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCAL_MAP = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiNode node, Object value) {
        switch (kind) {
            case MEASURE_POLICY:
                node.setMeasurePolicy((LayoutMeasurePolicy) value);
                break;
            case LOCAL_MAP:
                node.locals = (LocalMap) value;
                break;
            case KEY_HASH:
                node.keyHash = ((Number) value).intValue();
                break;
            default:
                node.setModifier((ModifierChain) value);
                break;
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        apply((UiNode) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
