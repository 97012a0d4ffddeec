package unnamed;

public final class MapCopy extends ei0 {
    public MapCopy(ei0 source) {
        super();
        // After super(), every entry of source.a is put into this.a.
        this.a.putAll(source.a);
    }
}
