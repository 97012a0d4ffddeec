package unnamed;

public final class MapCopy extends CreationExtras {
    public MapCopy(CreationExtras source) {
        super();
        // After super(), every entry of source.map is put into this.map.
        this.map.putAll(source.map);
    }
}
