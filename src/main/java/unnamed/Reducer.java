package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layer's listener on its source (kind 18): each value (an Offset) plus the layer's fixed local
 * offset goes into cell, where the layer reads its current offset.
 */
public final class Reducer implements Function1<Object, Object> {
    public final Cell cell;
    public final Layer layer;
    public final Object localOffset;
    public final byte kind;

    public Reducer(Cell cell, Layer layer, Object localOffset, byte kind) {
        this.cell = cell;
        this.layer = layer;
        this.localOffset = localOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 18) {
            throw new IllegalArgumentException("Reducer kind " + kind);
        }
        Offset offset = (Offset) value;
        cell.element = localOffset == null ? offset : ((Offset) localOffset).plus(offset);
        return Unit.INSTANCE;
    }
}
