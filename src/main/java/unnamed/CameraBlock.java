/*
 * Re-runs PreviewComposables.CameraPreview with the controller, modifier and changed flags
 * captured when it was made, so the composition can repeat that call when it asks for a restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PreviewComposables.CameraPreview (kind 3): calls it again with its arguments. */
public final class CameraBlock implements Function2<Object, Object, Object> {
    public final ScanController controller;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public CameraBlock(ScanController controller, ModifierChain modifier, int changed, byte kind) {
        this.controller = controller;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer comes in as the first argument and the second is not read. The stored flags
        // are ORed with 1 before Composer.updateChangedFlags adjusts them.
        PreviewComposables.CameraPreview(controller, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
