package unnamed;

/** The release record (lm) under the name the notices extra uses. */
public class ReleaseInfo extends UpdateInfo {
    public ReleaseInfo(int code, String name, String url, String notes) {
        super(code, name, url, notes);
    }
}
