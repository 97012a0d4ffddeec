/*
 * Map that acts as a fixed value once frozen: each mutating call goes through checkMutable and
 * throws UnsupportedOperationException while mutable is false. A map from the no-argument
 * constructor starts editable, a map built from another map starts frozen, and mutableCopy gives
 * an editable copy. Equality compares byte[] values by content, and hashing treats byte[] keys and
 * values by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// LinkedHashMap that rejects changes once frozen and compares byte[] values by content.
public final class FrozenLinkedHashMap extends LinkedHashMap {
   /**
    * Defaults to false, so only the no-argument constructor and mutableCopy produce editable maps.
    */
   public boolean mutable;
   public static final FrozenLinkedHashMap EMPTY;

   public FrozenLinkedHashMap() {
      this.mutable = true;
   }

   /**
    * Leaves mutable false, so the result rejects changes until a caller sets the flag.
    */
   public FrozenLinkedHashMap(Map m) {
      super(m);
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   public final FrozenLinkedHashMap mutableCopy() {
      // An empty source yields a fresh no-argument map, which is already mutable.
      if (this.isEmpty()) {
         return new FrozenLinkedHashMap();
      } else {
         FrozenLinkedHashMap copy = new FrozenLinkedHashMap((Map)this);
         copy.mutable = true;
         return copy;
      }
   }

   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   public final Set entrySet() {
      // Returns the shared empty set when empty, otherwise the live entry view.
      return this.isEmpty() ? (Set)Collections.emptySet() : super.entrySet();
   }

   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Map) {
         label47: {
            Map otherMap = (Map)other;
            if (this != otherMap) {
               // Different sizes end the check early. Otherwise each key must be present in the
               // other map with an equal value, and byte[] value pairs are compared element by
               // element.
               if (this.size() != otherMap.size()) {
                  return false;
               }

               Iterator iterator = this.entrySet().iterator();

               while(true) {
                  while(iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     if (!otherMap.containsKey(entry.getKey())) {
                        result = false;
                        break label47;
                     }

                     Object value = entry.getValue();
                     Object otherValue;
                     if (value instanceof byte[] && (otherValue = otherMap.get(entry.getKey())) instanceof byte[]) {
                        if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                           result = false;
                           break label47;
                        }
                     } else if (!entry.getValue().equals(otherMap.get(entry.getKey()))) {
                        result = false;
                        break label47;
                     }
                  }

                  result = true;
                  break;
               }
            } else {
               result = true;
            }
         }
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      int result = 0;

      Map.Entry entry;
      int keyHash;
      int valueHash;
      // Adds keyHash XOR valueHash for each entry, so the sum does not depend on iteration order.
      for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); result += keyHash ^ valueHash) {
         entry = (Map.Entry)iterator.next();
         Object k = entry.getKey();
         // byte[] keys and values hash by content: start from the length, fold each byte in with
         // factor 31, and map a result of 0 to 1. Example: {1, 2} gives 2*31+1 = 63, then 63*31+2
         // = 1955.
         if (k instanceof byte[]) {
            keyHash = ((byte[])k).length;
            Charset keyCharset = Encodings.DEFAULT_CHARSET;
            int hash = keyHash;
            int index = 0;

            for(int length = keyHash; index < length; ++index) {
               int it = ((byte[])k)[index];
               hash = hash * 31 + it;
            }

            keyHash = hash;
            if (hash == 0) {
               keyHash = 1;
            }
         } else {
            keyHash = k.hashCode();
         }

         Object v = entry.getValue();
         if (v instanceof byte[]) {
            valueHash = ((byte[])v).length;
            Charset valueCharset = Encodings.DEFAULT_CHARSET;
            int hash = valueHash;
            int index = 0;

            for(int length = valueHash; index < length; ++index) {
               int it = ((byte[])v)[index];
               hash = hash * 31 + it;
            }

            valueHash = hash;
            if (hash == 0) {
               valueHash = 1;
            }
         } else {
            valueHash = v.hashCode();
         }
      }

      return result;
   }

   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = Encodings.DEFAULT_CHARSET;
      // A null key or value fails here with a NullPointerException before the map changes.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   public final void putAll(Map map) {
      this.checkMutable();
      // Each key and value is null-checked first, so a source map with a null entry is rejected
      // before anything is copied.
      for (Object k : map.keySet()) {
         Charset charset = Encodings.DEFAULT_CHARSET;
         k.getClass();
         map.get(k).getClass();
      }

      super.putAll(map);
   }

   public final Object remove(Object k) {
      this.checkMutable();
      return super.remove(k);
   }

   static {
      EMPTY = new FrozenLinkedHashMap();
      // EMPTY is frozen, so clear, put, putAll or remove on it throw; use mutableCopy to get an
      // editable map.
      FrozenLinkedHashMap.EMPTY.mutable = false;
   }
}
