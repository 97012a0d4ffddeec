/*
 * Holds six color longs, compared one by one through Colors.equalColor and hashed in a fixed
 * order.
 */
package unnamed;

public final class SixColorSet {
   public final long color1;
   public final long color2;
   public final long color3;
   public final long color4;
   public final long color5;
   public final long color6;

   public SixColorSet(long color1, long color2, long color3, long color4, long color5, long color6) {
      super();
      this.color1 = color1;
      this.color2 = color2;
      this.color3 = color3;
      this.color4 = color4;
      this.color5 = color5;
      this.color6 = color6;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label61: {
            if (other != null && other instanceof SixColorSet) {
               SixColorSet that = (SixColorSet)other;
               long otherColor1 = that.color1;
               int marker = Colors.marker;
               // Each color is compared with Colors.equalColor rather than by raw long
               // comparison.
               if (Colors.equalColor(this.color1, otherColor1) && Colors.equalColor(this.color2, that.color2) && Colors.equalColor(this.color3, that.color3) && Colors.equalColor(this.color4, that.color4) && Colors.equalColor(this.color5, that.color5) && Colors.equalColor(this.color6, that.color6)) {
                  break label61;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public final int hashCode() {
      // Starts from color1 times 31 and folds colors 2 to 5 through HashCodes.mixLong with
      // multiplier 31. color6 is added last without a further multiply.
      int marker = Colors.marker;
      int result = Long.hashCode(this.color1) * 31;
      result = HashCodes.mixLong(this.color2, result, 31);
      result = HashCodes.mixLong(this.color3, result, 31);
      result = HashCodes.mixLong(this.color4, result, 31);
      result = HashCodes.mixLong(this.color5, result, 31);
      return Long.hashCode(this.color6) + result;
   }
}
