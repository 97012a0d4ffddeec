package unnamed;

/** One piece of selectable text (Compose's Selectable): id names it in the registrar, text() is its whole text. */
public final class Selectable {
    public final long id;
    public final Key2 content;

    public Selectable(long id, Key2 content) {
        this.id = id;
        this.content = content;
    }

    public Key2 text() {
        return content;
    }
}
