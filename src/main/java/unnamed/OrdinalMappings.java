/*
 * Builds a fixed nine-entry int table once, when the class loads. Each position gets a number from
 * 1 to 9 in a set order: for instance, position 6 gets 3 and position 2 gets 4. Only the length of
 * the array copied from Bits2.T is used; its contents are never read.
 */
package unnamed;

public abstract class OrdinalMappings {

    public static final int[] ordinalMap;

    static {
        int[] values = new int[9];
        // Copies nine entries, so Bits2.T must hold at least nine or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(Bits2.T, 0, values, 0, 9);
        int[] localOrdinalMap = new int[values.length];
        // Each store has its own try block, so a NoSuchFieldError on one leaves that slot at 0
        // while the others are still filled.
        try {
            localOrdinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[1] = 2;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[6] = 3;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[2] = 4;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[3] = 5;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[4] = 6;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[5] = 7;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[7] = 8;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        try {
            localOrdinalMap[8] = 9;
        } catch (NoSuchFieldError e) {
            // does nothing
        }

        // The static field is set only after every slot is filled.
        ordinalMap = localOrdinalMap;
    }
}
