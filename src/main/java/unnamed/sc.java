package unnamed;

/** Opens a link (UriHandler): a() takes the URI. */
public interface sc {
    void a(String uri);
}
