/*
 * Immutable value pairing window bounds with a display density, with equality, hash and text built
 * from both fields.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
   public final hq bounds;
   public final float density;

   public WindowMetrics(Rect rect, float density) {
      // Copies the four edges into an hq, so later changes to the passed Rect don't reach this
      // object.
      this.bounds = new hq(rect.left, rect.top, rect.right, rect.bottom);
      this.density = density;
   }

   public final Rect getBounds() {
      hq bounds = this.bounds;
      // Builds a new Rect on each call, so callers can change the result without changing this
      // object.
      return new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!WindowMetrics.class.equals(other != null ? other.getClass() : null)) {
         return false;
      } else {
         WindowMetrics other2 = (WindowMetrics) other;
         return this.bounds.equals(other2.bounds) && this.density == other2.density;
      }
   }

   @Override
   public final int hashCode() {
      return this.bounds.hashCode() * 31 + Float.hashCode(this.density);
   }

   @Override
   public final String toString() {
      return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
   }
}
