package unnamed;

/** Where the optional descriptor download stands (Downloading, Ready, Missing...). */
public abstract class DownloadStatus extends DownloadState {
}
