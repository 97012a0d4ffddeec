package unnamed;

/** The text a pressed link highlight belongs to (key: the text it was laid out from). */
public final class Highlighted {
    public final Key2 key;

    public Highlighted(Key2 key) {
        this.key = key;
    }
}
