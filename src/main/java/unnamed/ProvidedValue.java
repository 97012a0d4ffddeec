/*
 * Provided value with its source, converter and fallback. getValue returns null for an optional
 * entry even when value is set. A required entry must carry a non-null value; otherwise getValue
 * reports an error and reaches StateChecks.unreachable. valid starts true, and nothing here
 * changes it.
 */
package unnamed;

public final class ProvidedValue {
   public final ValueSource source;
   public final boolean optional;
   public final EqualityCheck converter;
   public final Callback1 fallback;
   public final boolean hasFallback;
   public final Object value;
   public boolean valid;

   public ProvidedValue(ValueSource source, Object value, boolean optional, EqualityCheck converter, Callback1 fallback, boolean hasFallback) {
      this.source = source;
      this.optional = optional;
      this.converter = converter;
      this.fallback = fallback;
      this.hasFallback = hasFallback;
      this.value = value;
      this.valid = true;
   }

   public final Object getValue() {
      if (this.optional) {
         return null;
      } else {
         Object value = this.value;
         if (value != null) {
            return value;
         } else {
            ErrorLogger.report("Unexpected form of a provided value");
            StateChecks.unreachable();
            return null;
         }
      }
   }
}
