package unnamed;

/** The clock the external storage component stamps its records with. */
public interface StorageClock {
}
