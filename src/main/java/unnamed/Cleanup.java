package unnamed;

/** The action that frees what a collected Referent held. */
public interface Cleanup {
    void clean();
}
