package unnamed;

/** A find's verdict under the name the review pager uses: see SerialCard. */
public interface LookupStatus {
    SerialCard ACCEPTED = SerialCard.ACCEPTED;
    SerialCard AMBIGUOUS = SerialCard.AMBIGUOUS;
    SerialCard RESOLVED = SerialCard.RESOLVED;

    String name();

    int ordinal();
}
