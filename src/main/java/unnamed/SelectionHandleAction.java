/*
 * Writes selection-handle info into an Editor receiver. The SelectionEvent is built from the key's
 * current position, whether this is the start or end handle, and which side it is on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectionHandleAction implements Function1 {
    public final PositionKeyed key;
    public final boolean start;
    public final boolean left;

    public SelectionHandleAction(PositionKeyed key, boolean start, boolean left) {
        this.key = key;
        this.start = start;
        this.left = left;
    }

    @Override
    public final Object invoke(Object receiver) {
        Editor editor = (Editor) receiver;
        // The position is read at invoke time, so each call reflects the key's latest value rather
        // than one captured at construction.
        long position = key.position();
        // The last flag is false when both packed halves match the sentinel value
        editor.set(SelectionUtils.SELECTION_HANDLE_INFO, new SelectionEvent(start ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, position, left ? SelectionSide.Left : SelectionSide.Right, !((position & 9223372034707292159L) == 9205357640488583168L)));
        return Unit.INSTANCE;
    }
}
