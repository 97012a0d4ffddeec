package unnamed;

/** The owner a DismissListener is made for; nothing is called on it. */
public interface kp0 {
}
