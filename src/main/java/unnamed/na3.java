package unnamed;

/** A slot one claimant holds at a time: b the holder, a the state showing its value (null when free). */
public final class na3 {
    public final StateSlot a = new StateSlot(null);
    public ca3 b;

    public void claim(ca3 holder) {
        b = holder;
        a.setValue(holder.value);
    }
}
