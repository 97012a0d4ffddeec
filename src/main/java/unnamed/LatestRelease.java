package unnamed;

/** The release record (lm) under the name the settings screen uses. */
public class LatestRelease extends lm {
    public LatestRelease(int code, String name, String url, String notes) {
        super(code, name, url, notes);
    }
}
