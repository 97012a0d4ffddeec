package unnamed;

public interface DefaultFrameProvider extends EventSource {
   /**
    * Implementations that don't override this return the shared DefaultValue.INSTANCE.
    */
   public default DefaultValue getDefaultValue() {
      return DefaultValue.INSTANCE;
   }
}
