package unnamed;

/** The MIME type of the chosen export format, the key the "Save to…" launcher is remembered by. */
public final class MimeType {
    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MimeType && ((MimeType) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
