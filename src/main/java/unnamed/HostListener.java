package unnamed;

/** Told about a {@link Host}. */
public interface HostListener {
    void onHost(Host host);
}
