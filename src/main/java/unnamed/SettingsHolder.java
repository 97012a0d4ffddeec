package unnamed;

/**
 * Single mutable field holder; motion stays null until assigned.
 */
public final class SettingsHolder {
    public MotionHolder motion;
}
