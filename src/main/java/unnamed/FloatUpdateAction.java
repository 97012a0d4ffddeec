/*
 * Pointer-change callback that writes a float amount into a shared cursor and consumes the change,
 * with the byte mode choosing how. Mode 0 always overwrites. Mode 1 overwrites and consumes only
 * for amounts above zero, so smaller amounts leave both untouched. Any other mode adds the amount.
 */
package unnamed;

public final class FloatUpdateAction implements Callback2 {
   public final byte mode;
   public final FloatCursor target;

   public FloatUpdateAction(FloatCursor target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object amount) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      FloatCursor target = this.target;
      PointerChange changeScope = (PointerChange) scope;
      float value = (Float) amount;
      switch (mode) {
      case 0:
         changeScope.consume();
         target.value = value;
         return unit;
      case 1:
         if (value > 0.0f) {
            target.value = value;
            changeScope.consume();
         }

         return unit;
      default:
         changeScope.getClass();
         target.value += value;
         changeScope.consume();
         return unit;
      }
   }
}
