package unnamed;

/**
 * A published release of the app as version.json describes it: version code, version name, the
 * download page (https) and short notes. The update check, the "New version" card and the
 * settings' version row all read it, under the names lm, LatestRelease, UpdateInfo and ReleaseInfo.
 */
public class lm {
    public final int code;
    public final String name;
    public final String url;
    public final String notes;
    /** The version name, as the settings row reads it. */
    public final String version;
    /** The version name, as the update card reads it. */
    public final String b;

    public lm(int code, String name, String url, String notes) {
        this.code = code;
        this.name = name;
        this.url = url;
        this.notes = notes;
        this.version = name;
        this.b = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof lm)) {
            return false;
        }
        lm that = (lm) other;
        return code == that.code && name.equals(that.name) && url.equals(that.url) && notes.equals(that.notes);
    }

    @Override
    public int hashCode() {
        return ((Integer.hashCode(code) * 31 + name.hashCode()) * 31 + url.hashCode()) * 31 + notes.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateInfo(code=" + code + ", name=" + name + ", url=" + url + ", notes=" + notes + ")";
    }
}
