package unnamed;

/** Measures a subcomposed child on request and keeps the last result. */
public final class MeasureHost {
    public final SubcomposeMeasurer measurer;
    public Object result;

    public MeasureHost(SubcomposeMeasurer measurer) {
        this.measurer = measurer;
    }
}
