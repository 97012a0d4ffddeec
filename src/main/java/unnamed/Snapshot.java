package unnamed;

import java.util.List;

/** The camera as CardRecognizer.snapshot() reads it for the diagnostics screen. */
public final class Snapshot {
    /** The rate the session is pinned at (0 when not pinned). */
    public final double fps;
    /** Frames that arrived over the last second. */
    public final double measuredFps;
    /** The bound session: lens, size, pinning. */
    public final String description;
    /** The bound lens: focus range, zoom. */
    public final String detail;
    public final List<String> formats;
    /** What the session could not give as asked; empty when all was granted. */
    public final String warning;
    /** The thermal status's name, e.g. "moderate". */
    public final String thermal;

    public Snapshot(double fps, double measuredFps, String description, String detail, List<String> formats, String warning,
                    String thermal) {
        this.fps = fps;
        this.measuredFps = measuredFps;
        this.description = description;
        this.detail = detail;
        this.formats = formats;
        this.warning = warning;
        this.thermal = thermal;
    }
}
