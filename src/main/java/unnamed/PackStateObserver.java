package unnamed;

/** Told about each asset pack state update. */
public interface PackStateObserver {
    void onStateUpdate(com.google.android.play.core.assetpacks.bs state);
}
