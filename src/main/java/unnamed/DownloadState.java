package unnamed;

/** The descriptor download's state as the settings screen takes it; every DownloadStatus is one. */
public abstract class DownloadState {
}
