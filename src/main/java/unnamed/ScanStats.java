package unnamed;

/** Running figures of a scanner for diagnostics. */
public final class ScanStats {
    public String lastStatus = "";
    public double readMs;
    public boolean throttled;
    public int frames;
    public double detectMs;
    public double targetFps;
    public double ceilingFps;
    public int pendingReads;
    public double fps;
    public double captureFps;
}
