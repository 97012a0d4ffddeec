package unnamed;

/** Provides the current Paddings (null before there are any). */
public final class LayerHolder {
    public Paddings value;

    public LayerHolder(Paddings value) {
        this.value = value;
    }

    public Paddings current() {
        return value;
    }
}
