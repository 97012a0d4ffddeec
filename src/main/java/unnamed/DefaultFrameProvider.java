package unnamed;

public interface DefaultFrameProvider extends EventSource {
   /**
    * Implementations that don't override this return the shared Defaults.EMPTY.
    */
   public default DefaultValue getDefaultValue() {
      return Defaults.EMPTY;
   }
}
