package unnamed;

/** Hears the values a source hands its subscriptions. */
public interface Observer {
    void onChanged(Object value);
}
