/*
 * Wraps a Callback1 and compares holders by the identity of the wrapped callback. Bit 16 of the
 * constructor mask discards the passed callback, so the holder then wraps null. Null hashes to 0,
 * and holders with identical refs share a hash.
 */
package unnamed;

public final class NullableRefHolder {
   public final Callback1 ref;

   public NullableRefHolder(int mask, Callback1 ref) {
      if ((mask & 16) != 0) {
         ref = null;
      }

      this.ref = ref;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof NullableRefHolder) {
         NullableRefHolder holder = (NullableRefHolder)other;
         return this.ref == holder.ref;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Callback1 ref = this.ref;
      int hash;
      if (ref == null) {
         hash = 0;
      } else {
         hash = ref.hashCode();
      }

      return hash * 31;
   }
}
