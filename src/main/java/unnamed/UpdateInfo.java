package unnamed;

/** The release record (lm) as the update check makes it. */
public class UpdateInfo extends LatestRelease {
    public UpdateInfo(int code, String name, String url, String notes) {
        super(code, name, url, notes);
    }
}
