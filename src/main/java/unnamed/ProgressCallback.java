package unnamed;

/** Told how many of the total bytes have been copied so far (BundleDownloader.downloadBundle). */
public interface ProgressCallback {
    void invoke(long copied, long total);
}
