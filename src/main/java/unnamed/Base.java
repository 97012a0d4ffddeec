package unnamed;

/** An owner that carries a label, used to name what it runs. */
public abstract class Base {
    public String label;
}
