/*
 * Function2 that holds every argument of one Renderer.render call and replays it when invoked with
 * a Composer. The second invoke argument is ignored. Each call passes the same captured values and
 * adjusts only the two flag ints through ChangedFlags.changed before forwarding them, then returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final Composable composable;
    public final ComposableLambda drawer;
    public final ModifierChain flow;
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final Clock clock;
    public final long startTime;
    public final long endTime;
    public final long offsetA;
    public final long offsetB;
    public final Frame2 options;
    public final int flags;
    public final int extraFlags;

    /**
     * Fields are stored in the order Renderer.render takes them, with the two flag ints last.
     */
    public ComposeLambda4(Composable composable, ComposableLambda composableLambda, ModifierChain modifierChain, Function2 function2, Function2 function22, Function2 function23, Clock clock, long j, long j2, long j3, long j4, Frame2 frame2, int i, int i2) {
        this.composable = composable;
        this.drawer = composableLambda;
        this.flow = modifierChain;
        this.content = function2;
        this.header = function22;
        this.footer = function23;
        this.clock = clock;
        this.startTime = j;
        this.endTime = j2;
        this.offsetA = j3;
        this.offsetB = j4;
        this.options = frame2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on in flags before conversion, while extraFlags is converted
        // unchanged; for example, flags 4 becomes changed(5).
        int changed = ChangedFlags.changed(this.flags | 1);
        int changedExtra = ChangedFlags.changed(this.extraFlags);
        Composable composable = this.composable;
        ComposableLambda composableLambda = this.drawer;
        ModifierChain modifierChain = this.flow;
        Function2 function2 = this.content;
        Function2 function22 = this.header;
        Function2 function23 = this.footer;
        Clock clock = this.clock;
        long j = this.startTime;
        long j2 = this.endTime;
        long j3 = this.offsetA;
        long j4 = this.offsetB;
        Frame2 frame2 = this.options;
        // The composer goes after the captured options and before the two converted flag values.
        Renderer.render(composable, composableLambda, modifierChain, function2, function22, function23, clock, j, j2, j3, j4, frame2, composer, changed, changedExtra);
        return Unit.INSTANCE;
    }
}
