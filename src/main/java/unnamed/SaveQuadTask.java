package unnamed;

import kotlin.Unit;

/** Keeps the scanning area the user dragged (kind 8): its left, top, width and height as fractions of the view; the next start begins from it. */
public final class SaveQuadTask extends SuspendBlock {
    /** Where the area is kept. */
    public static final String PREFS = "jalrovex.scanarea";
    public final ModuleHolder holder;
    public final RelativeRect quad;
    public final byte kind;

    public SaveQuadTask(ModuleHolder holder, RelativeRect quad, mg0 completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.quad = quad;
        this.kind = kind;
    }

    /** The area kept by an earlier run, or null when none was kept. */
    public static RelativeRect kept(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        return prefs.contains("width") ? new RelativeRect(prefs.getFloat("left", 0f), prefs.getFloat("top", 0f), prefs.getFloat("width", 0f), prefs.getFloat("height", 0f)) : null;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new SaveQuadTask(holder, quad, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        if (holder.app instanceof android.content.Context && quad != null) {
            ((android.content.Context) holder.app).getSharedPreferences(PREFS, 0).edit()
                    .putFloat("left", (float) quad.left).putFloat("top", (float) quad.top)
                    .putFloat("width", (float) quad.width).putFloat("height", (float) quad.height).apply();
        }
        return Unit.INSTANCE;
    }
}
