package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * clearAndSetSemantics(properties) (its element under the minified name): the node reports only
 * what the block sets, its children's semantics are not merged in.
 */
public final class l70 implements x72, SemanticsNode {
    public final Function1 properties;
    private final SemanticsElement inner;

    public l70(Function1 properties) {
        this.properties = properties;
        this.inner = new SemanticsElement(false, properties);
    }

    @Override
    public void applySemantics(java.util.Map<String, Object> out) {
        inner.applySemantics(out);
    }
}
