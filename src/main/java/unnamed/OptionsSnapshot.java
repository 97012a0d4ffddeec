package unnamed;

/** A frozen copy of options: later changes to the source do not reach it. */
public class OptionsSnapshot extends OptionBundle {
    private boolean frozen;

    public static OptionsSnapshot of(OptionBundle source) {
        OptionsSnapshot snapshot = new OptionsSnapshot();
        snapshot.putAll(source);
        snapshot.frozen = true;
        return snapshot;
    }

    @Override
    public void putWithPriority(Object key, OptionPriority priority, Object value) {
        if (frozen) {
            throw new UnsupportedOperationException("options snapshot is read-only");
        }
        super.putWithPriority(key, priority, value);
    }
}
