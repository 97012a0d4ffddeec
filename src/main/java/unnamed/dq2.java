package unnamed;

/** The settings a ToggleState carries; nothing is read from them. */
public interface dq2 {
}
