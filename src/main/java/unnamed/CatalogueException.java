package unnamed;

/** catalogue.json cannot be read or its columns do not agree with each other. */
public class CatalogueException extends Exception {
    public CatalogueException(String message) {
        super(message);
    }
}
