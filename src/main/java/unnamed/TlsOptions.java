package unnamed;

/** What a TLS socket adapter is handed beside the protocols when it configures a socket; the adapters here read nothing from it. */
public interface TlsOptions {
}
