package unnamed;

/** Holds a mode number that lambdas switch. */
public class ModeHolder {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
