package unnamed;

/** What a fetcher gives for a request's data (Coil's FetchResult): a decoded image, as ImageFetchResult is. */
public interface FetchResult {
}
