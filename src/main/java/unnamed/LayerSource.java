package unnamed;

/** Which of the provider's offsets a layer takes: flags bit 1 the primary, 2 the secondary, 4 the tertiary. */
public final class LayerSource {
    public final Counter2 flags;

    public LayerSource(Counter2 flags) {
        this.flags = flags;
    }
}
