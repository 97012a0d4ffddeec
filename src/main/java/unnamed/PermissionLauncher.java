package unnamed;

/** Asks the system for a permission (an activity-result launcher for RequestPermission). */
public interface PermissionLauncher {
    void launch(String permission);
}
