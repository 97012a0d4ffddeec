package unnamed;

/** The release of a press (PressInteraction.Release): emitted to the interaction source after the press it ends. */
public final class lq2 implements mq2 {
    public final kq2 press;

    public lq2(kq2 press) {
        this.press = press;
    }
}
