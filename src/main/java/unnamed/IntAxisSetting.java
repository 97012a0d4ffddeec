package unnamed;

/** An axis of a variable font set to a whole number. */
public final class IntAxisSetting extends u71 {
    public final int setting;

    public IntAxisSetting(String axisName, int setting) {
        super(axisName);
        this.setting = setting;
    }

    @Override
    public float value() {
        return setting;
    }
}
