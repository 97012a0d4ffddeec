package unnamed;

/** What a pending task works on; the owner sets it when the task is made. */
public class PendingItem {
    public Object value;
}
