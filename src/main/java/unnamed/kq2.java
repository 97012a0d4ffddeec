package unnamed;

/** A press (PressInteraction.Press): emitted to an interaction source (aa2) when a control is pressed; lq2 ends it. */
public final class kq2 implements mq2 {
}
