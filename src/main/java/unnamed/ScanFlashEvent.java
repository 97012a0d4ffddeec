/*
 * Holds an event id, the float array quad and the WindowRect it belongs to; the constructor
 * null-checks the window, and hashCode and toString use the quad's array contents.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFlashEvent {
   public final int id;
   public final float[] quad;
   public final WindowRect window;

   public ScanFlashEvent(int id, float[] quad, WindowRect window) {
      window.getClass();
      this.id = id;
      this.quad = quad;
      this.window = window;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label34: {
            if (other instanceof ScanFlashEvent) {
               ScanFlashEvent that = (ScanFlashEvent)other;
               if (this.id == that.id && this.quad.equals(that.quad) && Intrinsics.areEqual(this.window, that.window)) {
                  break label34;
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
      // Combines id, the quad's array content and the window with multiplier 31.
      return (Integer.hashCode(this.id) * 31 + Arrays.hashCode(this.quad)) * 31 + this.window.hashCode();
   }

   public final String toString() {
      return "ScanFlashEvent(id=" + this.id + ", quad=" + Arrays.toString(this.quad) + ", window=" + this.window + ")";
   }
}
