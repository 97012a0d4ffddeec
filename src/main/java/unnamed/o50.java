package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts a launcher (kind 1: the file picker for a descriptors file, any type). */
public final class o50 implements Function0<Object> {
    public final s42 launcher;
    public final byte kind;

    public o50(s42 launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"*/*"});
        return Unit.INSTANCE;
    }
}
