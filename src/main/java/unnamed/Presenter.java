package unnamed;

/** A view presenter: what it shows (its value) and the width it lays that out in. */
public abstract class Presenter {
    public abstract int getWidth();

    public abstract Object getValue();
}
