/*
 * Value type for a mode number stored as a byte. Equality and hashing use that byte, and describe
 * formats any int the same way toString does.
 */
package unnamed;

public final class MirrorMode {
    
    public final byte value;

    @Override
    public final boolean equals(Object other) {
        return other instanceof MirrorMode ? this.value == ((MirrorMode) other).value : false;
    }

    public static String describe(int mode) {
        return "MirrorMode(value=" + mode + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    public MirrorMode(int mode) {
        // Keeps only the low 8 bits, so 200 is stored as -56.
        this.value = (byte) mode;
    }
}
