/*
 * Stores the dock string in the "jalrovex.scanpanel" preferences under "dock" when the block runs.
 * create builds a fresh copy with the same holder and dock for each new completion and ignores its
 * value argument.
 */
package unnamed;

import kotlin.Unit;

/** Keeps where the scan panel was docked (kind 2): "ceiling" or "floor". */
public final class SaveSurfaceTask extends SuspendBlock {
    /** Where the dock is kept. */
    public static final String PREFS = "jalrovex.scanpanel";
    public static final String KEY = "dock";
    public final ModuleHolder holder;
    public final String dock;
    public final byte kind;

    public SaveSurfaceTask(ModuleHolder holder, String dock, mg0 completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.dock = dock;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new SaveSurfaceTask(holder, dock, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        // Preferences can only be opened through an Android Context. Otherwise nothing is stored
        // and Unit is still returned. apply queues the write without waiting for the disk.
        if (holder.app instanceof android.content.Context) {
            ((android.content.Context) holder.app).getSharedPreferences(PREFS, 0).edit().putString(KEY, dock).apply();
        }
        return Unit.INSTANCE;
    }
}
