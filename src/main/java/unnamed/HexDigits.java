package unnamed;

/** Hexadecimal digits. */
public final class HexDigits {
    private HexDigits() {
    }

    /** The value 0..15 of one hex digit, either case; anything else is rejected. */
    public static int digit(char c) {
        int value = Hex.digitValue(c);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
