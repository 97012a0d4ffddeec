package unnamed;

/**
 * scope is always StateScopes.DEFAULT; only value changes after construction.
 */
public final class StateHolder4 {
   public final StateScope scope;
   public StateValue value;

   public StateHolder4(StateValue initialValue) {
      StateScope params=StateScopes.DEFAULT;
      this.scope = params;
      this.value = initialValue;
   }
}
