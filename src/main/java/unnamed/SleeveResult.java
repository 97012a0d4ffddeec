package unnamed;

/**
 * The sleeve check of a crop: the bands found on each side (0 where none), the trim to apply
 * (null when no sleeve ring is suspected) and the luma standard deviation of the crop's centre.
 */
public final class SleeveResult {
    public final SleeveBands bands;
    public final SleeveBands trim;
    public final double centreStdDev;

    public SleeveResult(SleeveBands bands, SleeveBands trim, double centreStdDev) {
        this.bands = bands;
        this.trim = trim;
        this.centreStdDev = centreStdDev;
    }
}
