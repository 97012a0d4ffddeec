package unnamed;

/** A slot in a layer's settings that a block moves by a number of steps. */
public interface Slot {
    void shift(int steps);
}
