package unnamed;

/** The line icons the vibration page shows, by their names there. */
public final class AppIcon {
    public static final HazeIconType PHONE_SLASH = HazeIconType.PHONE_MUTED;
    public static final HazeIconType PHONE_WAVES = HazeIconType.PHONE_WAVES;

    private AppIcon() {
    }
}
