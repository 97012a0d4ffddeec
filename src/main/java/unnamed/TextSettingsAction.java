/*
 * Composer callback that replays a stored ComposeWidgets.c call with the captured label, mode,
 * shape, enabled, scale, timeout, animation, flags and level. The changed argument is only checked
 * for null. Bit 1 is forced into the captured flags before ChangedFlags.update. The constructor
 * narrows level to a byte, so values outside -128 to 127 wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextSettingsAction implements Callback2 {
   public final String label;
   public final Function0 mode;
   public final z72 shape;
   public final boolean enabled;
   public final float scale;
   public final long timeoutNanos;
   public final boolean animated;
   public final int flags;
   public final byte level;

   public TextSettingsAction(String label, Function0 mode, z72 shape, boolean enabled, float scale, long timeoutNanos, boolean animated, int flags, int level) {
      this.label = label;
      this.mode = mode;
      this.shape = shape;
      this.enabled = enabled;
      this.scale = scale;
      this.timeoutNanos = timeoutNanos;
      this.animated = animated;
      this.flags = flags;
      this.level = (byte)level;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer) composer;
      ((Integer) changed).getClass();
      int changedFlags = ChangedFlags.update(this.flags | 1);
      ComposeWidgets.c(this.label, this.mode, this.shape, this.enabled, this.scale, this.timeoutNanos, this.animated, uiComposer, changedFlags, this.level);
      return UnitValue.INSTANCE;
   }
}
