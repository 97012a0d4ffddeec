package unnamed;

/**
 * ModelLoader.compareBackends' result: the runtime the detector ran on, the cosine between the
 * embeddings of the CPU baseline and the backend, and the cosine and largest absolute difference
 * between the two detector outputs.
 */
public final class BackendReport {
    public final String detectorName;
    public final double embedderCosine;
    public final double detectorCosine;
    public final double detectorMaxDiff;

    public BackendReport(String detectorName, double embedderCosine, double detectorCosine, double detectorMaxDiff) {
        this.detectorName = detectorName;
        this.embedderCosine = embedderCosine;
        this.detectorCosine = detectorCosine;
        this.detectorMaxDiff = detectorMaxDiff;
    }

    @Override
    public String toString() {
        return "BackendReport(detector=" + detectorName + ", embedderCosine=" + embedderCosine
                + ", detectorCosine=" + detectorCosine + ", detectorMaxDiff=" + detectorMaxDiff + ")";
    }
}
