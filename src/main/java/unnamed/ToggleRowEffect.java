package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effect of TextHelpersKt.toggleRow (kind 0): while the thumbnail's state holds no picture,
 * reads the find's photograph (its full capture) from the session off the main thread and puts
 * it into the state, which recomposes the thumbnail. A find without a capture keeps the empty box.
 */
public final class ToggleRowEffect implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final ItemViewModel item;
    public final ab2 state;
    public final mg0 completion;
    public final byte kind;

    public ToggleRowEffect(ScanController controller, ItemViewModel item, ab2 state, mg0 completion, byte kind) {
        this.controller = controller;
        this.item = item;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Long key = item.key;
        if (state.peek() != null || key == null) {
            return Unit.INSTANCE;
        }
        Invoker.background().execute(() -> {
            try {
                Bitmap photo = ItemStates.read(controller, key, false);
                if (photo != null) {
                    state.setValue(photo);
                }
            } catch (RuntimeException e) {
                Logger2.SHARED.log("images", "cannot read the photograph of " + item.id + ": " + e, false);
            }
        });
        return Unit.INSTANCE;
    }
}
