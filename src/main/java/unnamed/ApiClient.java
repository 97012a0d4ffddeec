package unnamed;

/** The upload service's client: the HTTP client its posts (ScanJob variant 2) go through. */
public final class ApiClient {
    public final rf2 httpClient;

    public ApiClient(rf2 httpClient) {
        this.httpClient = httpClient;
    }
}
