package unnamed;

/** Told about a {@link Host} at a position, with the event that concerns it. */
public interface IndexedHostListener {
    void onHostAt(int index, Host host, HostEvent event);
}
