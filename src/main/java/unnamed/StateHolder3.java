/*
 * Holds a single `Host` created with the holder.
 */
package unnamed;

public final class StateHolder3 {
    public final Host state;

    public StateHolder3() {
        Host stateHolder = new Host();

        this.state = stateHolder;
    }
}
