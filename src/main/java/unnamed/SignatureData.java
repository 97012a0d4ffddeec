package unnamed;

import java.util.Arrays;

/**
 * A package signing certificate as the Google signature check compares them: two are equal when
 * their encoded bytes are.
 */
public abstract class SignatureData {
    /** The certificate's encoded bytes. */
    public abstract byte[] bytes();

    @Override
    public boolean equals(Object o) {
        return o instanceof SignatureData && Arrays.equals(bytes(), ((SignatureData) o).bytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes());
    }
}
