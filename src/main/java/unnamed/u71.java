package unnamed;

/** One axis setting of a variable font (FontVariation.Setting). */
public abstract class u71 {
    public final String axisName;

    protected u71(String axisName) {
        this.axisName = axisName;
    }

    public abstract float value();
}
