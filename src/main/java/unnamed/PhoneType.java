package unnamed;

/** The device kind of a phone or tablet (no leanback feature). */
public final class PhoneType {
    public static final PhoneType INSTANCE = new PhoneType();

    private PhoneType() {
    }

    @Override
    public String toString() {
        return "Phone";
    }
}
