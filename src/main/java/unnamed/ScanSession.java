package unnamed;

import java.util.Collections;

/**
 * The app's hub as the recognizer and the settings screen name it; ScanController is the one kind
 * and fills these fields when it is made.
 */
public abstract class ScanSession {
    /** The update check; its latestRelease is the newer build, if any. */
    public UpdateChecker updateChecker;
    /** The stored settings (settings, cameraId). */
    public SettingsStore settingsStore;
    /** The optional descriptor download. */
    public BundleDownloader downloader;
    /** The "Share anonymous usage" opt-in (shareUsage, setShareUsage). */
    public AnalyticsTracker usagePreferences;
    /** Whether the phone has more than one back camera to choose from (the lens picker). */
    public boolean multipleCameras;
    /** The cameras the lens picker offers (a List of CameraChoice), filled by CameraChoices.refresh. */
    public final tj3 cameraChoices = new tj3(Collections.emptyList());
}
