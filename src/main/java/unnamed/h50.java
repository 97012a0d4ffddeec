package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Effects by kind: 1 reads the scan-details screen's photograph (the find's capture) off the main
 * thread when the cache did not have it, and puts it into the screen's image holder.
 */
public final class h50 implements Function2<Object, Object, Object> {
    private final ScanController controller;
    private final NodeCursor find;
    private final ab2 image;
    private final byte kind;

    public h50(ScanController controller, NodeCursor find, ab2 image, mg0 completion, byte kind) {
        this.controller = controller;
        this.find = find;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("effect of kind " + kind);
        }
        Long id = find.imageId;
        if (image.getValue() != null || id == null || controller == null) {
            return Unit.INSTANCE;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            StateValue read = ScanImages.read(controller, id, false);
            if (read != null) {
                main.post(() -> image.setValue(read));
            }
        }, "scan-image").start();
        return Unit.INSTANCE;
    }
}
