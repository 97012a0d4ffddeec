package unnamed;

import kotlin.Unit;

/**
 * Saves the chosen model runtime in the settings (kind 1); the choice applies at the next
 * launch, when the detector and embedder load.
 */
public final class RuntimeSwitch extends SuspendBlock {
    /** Where the choice is kept until the next launch reads it. */
    public static final String PREFS = "jalrovex.runtime";
    public static final String KEY = "model_runtime";
    public final ModuleHolder holder;
    public final String runtime;
    public final byte kind;

    public RuntimeSwitch(ModuleHolder holder, String runtime, mg0 completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new RuntimeSwitch(holder, runtime, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        if (holder.app instanceof android.content.Context) {
            ((android.content.Context) holder.app).getSharedPreferences(PREFS, 0).edit().putString(KEY, runtime).apply();
        }
        return Unit.INSTANCE;
    }
}
