package unnamed;

/**
 * scope is always DurationScaleElement.DEFAULT; only value changes after construction.
 */
public final class StateHolder4 {
   public final DurationScaleElement scope;
   public StateValue value;

   public StateHolder4(StateValue initialValue) {
      DurationScaleElement params=DurationScaleElement.DEFAULT;
      this.scope = params;
      this.value = initialValue;
   }
}
