package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;

/**
 * Starts coroutine bodies; block runs one on the calling thread until it is done. An instance is
 * a lazy item content (scope, index, composer, changed): kind 2 shows the review grid's find at
 * that index by its name.
 */
public class Launcher implements Function4<Object, Object, Object, Object, Object> {
    public final java.util.List items;
    public final ScanController controller;
    public final byte kind;

    /** A launcher that is no item content (subclasses that only start things). */
    public Launcher() {
        this(null, null, (byte) 0);
    }

    public Launcher(java.util.List items, ScanController controller, byte kind) {
        this.items = items;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalArgumentException("Launcher kind " + kind);
        }
        ItemViewModel item = (ItemViewModel) items.get(((Number) index).intValue());
        String name = item.printing != null && item.printing.name != null ? item.printing.name : item.title;
        Labels.sectionLabel(name, ModifierFactory.fillMaxWidth(ModifierFactory.Empty), ParticleKind.TEXT, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    public static Object block(CoroutineContext context, Function2 body) {
        try {
            return BuildersKt.runBlocking(context, body);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * launch(scope, context, start, block): mask bit 0 leaves the context at none, bit 1 the start
     * at DEFAULT. block is the coroutine body (scope, continuation).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
                                                Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
