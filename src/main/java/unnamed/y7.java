package unnamed;

import kotlin.jvm.functions.Function1;

/** A back handler given as a block: invoke runs it with the owner that received the back press. */
public final class y7 {
    public final Function1 block;

    public y7(Function1 block) {
        this.block = block;
    }

    public Object invoke(Object owner) {
        return block.invoke(owner);
    }
}
