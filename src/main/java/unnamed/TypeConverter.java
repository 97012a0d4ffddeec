/*
 * A Function1 whose kind byte selects one conversion: even kinds up to 10 unwrap a packed or
 * wrapped value, and odd kinds up to 9 pack it back. Kinds 0 to 3 store raw float bits. Kinds 4 to
 * 7 store rounded ints, and kinds 6 and 7 also clamp negatives to zero. Kinds 8 and 9 copy
 * rectangle edges.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeConverter implements Function1 {
    public final byte kind;

    public TypeConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: { // FloatPair ← PackedSize
                PackedSize v = (PackedSize) input;
                return new FloatPair(
                        Float.intBitsToFloat((int) (v.packedValue >> 32)),
                        Float.intBitsToFloat((int) (v.packedValue & 0xFFFFFFFFL)));
            }
            case 1: { // PackedSize ← FloatPair
                FloatPair p = (FloatPair) input;
                // The first float goes in the high 32 bits and the second in the low 32; keeping
                // the raw bits preserves NaN patterns, so case 0 restores the pair exactly.
                long result = ((Float.floatToRawIntBits(p.first) & 0xFFFFFFFFL) << 32)
                        | (Float.floatToRawIntBits(p.second) & 0xFFFFFFFFL);
                return new PackedSize(result);
            }
            case 2: { // FloatPair ← FloatBits
                FloatBits v = (FloatBits) input;
                return new FloatPair(
                        Float.intBitsToFloat((int) (v.bits >> 32)),
                        Float.intBitsToFloat((int) (v.bits & 0xFFFFFFFFL)));
            }
            case 3: { // FloatBits ← FloatPair
                FloatPair p = (FloatPair) input;
                long result = ((Float.floatToRawIntBits(p.first) & 0xFFFFFFFFL) << 32)
                        | (Float.floatToRawIntBits(p.second) & 0xFFFFFFFFL);
                return new FloatBits(result);
            }
            case 4: { // FloatPair ← LongValue
                LongValue v = (LongValue) input;
                return new FloatPair((int) (v.value >> 32), (int) (v.value & 0xFFFFFFFFL));
            }
            case 5: { // LongValue ← FloatPair
                FloatPair p = (FloatPair) input;
                // Masking the low int stops a negative value from sign-extending over the high
                // half; for example, a second value of -1 fills only the low 32 bits.
                long result = ((long) Math.round(p.first) << 32) | (Math.round(p.second) & 0xFFFFFFFFL);
                return new LongValue(result);
            }
            case 6: { // FloatPair ← PackedClampedPair
                PackedClampedPair v = (PackedClampedPair) input;
                return new FloatPair((int) (v.packed >> 32), (int) (v.packed & 0xFFFFFFFFL));
            }
            case 7: { // PackedClampedPair ← FloatPair
                FloatPair p = (FloatPair) input;
                int x = Math.round(p.first);
                // Negative results clamp to zero, so (-2.3, 4.6) is packed as x 0 and y 5.
                if (x < 0) x = 0;
                int y = Math.round(p.second);
                if (y < 0) y = 0;
                long result = ((long) x << 32) | (y & 0xFFFFFFFFL);
                return new PackedClampedPair(result);
            }
            case 8: { // FloatRect ← FloatRect2
                FloatRect2 v = (FloatRect2) input;
                return new FloatRect(v.left, v.top, v.right, v.bottom);
            }
            case 9: { // FloatRect2 ← FloatRect
                FloatRect v = (FloatRect) input;
                return new FloatRect2(v.left, v.top, v.right, v.bottom);
            }
            case 10: { // Object ← ValueHolder
                ValueHolder v = (ValueHolder) input;
                return v.value;
            }
            case 11: { // ObjectRef ← ObjectRef (identity)
                ObjectRef box = (ObjectRef) input;
                // Returns the same box, but first throws NullPointerException if it is null.
                box.getClass();
                return box;
            }
            // Every other kind expects a Sentinel and returns true; any other input fails the
            // cast.
            default: { // Boolean ← Sentinel
                Sentinel s = (Sentinel) input;
                boolean result = true;
                return Boolean.valueOf(result);
            }
        }
    }
}
