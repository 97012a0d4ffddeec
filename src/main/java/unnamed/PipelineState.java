/*
 * BaseState that holds a list of items, a one-argument callback and a two-argument options
 * function, each stored as passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PipelineState extends BaseState {
    public final List items;
    public final Function1 callback;
    public final Function2 options;

    public PipelineState(List list, Function1 function1, Function2 function2) {
        this.items = list;
        this.callback = function1;
        this.options = function2;
    }
}
