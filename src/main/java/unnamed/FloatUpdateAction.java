package unnamed;

public final class FloatUpdateAction implements Callback2 {
   public final byte mode;
   public final FloatBox target;

   public FloatUpdateAction(FloatBox target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object amount) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      FloatBox target = this.target;
      ChangeScope changeScope = (ChangeScope) scope;
      float value = (Float) amount;
      switch (mode) {
      case 0:
         changeScope.notifyChanged();
         target.value = value;
         return unit;
      case 1:
         if (value > 0.0f) {
            target.value = value;
            changeScope.notifyChanged();
         }

         return unit;
      default:
         changeScope.getClass();
         target.value += value;
         changeScope.notifyChanged();
         return unit;
      }
   }
}
