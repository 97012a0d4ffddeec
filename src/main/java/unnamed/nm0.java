package unnamed;

/** A job with a result (Deferred): i the result once complete, o the select clause, y awaits it. */
public interface nm0 {
    Object i();

    fl o();

    Object y(mg0 continuation);
}
