package unnamed;

/** Hears the steps of a load (Coil's EventListener); each step does nothing unless overridden. */
public class LoadEventListener {
    public static final LoadEventListener NONE = new LoadEventListener();

    public void fetchStart(ImageLoadRequest request, LoadOptions options) {
    }

    public void fetchEnd(ImageLoadRequest request, LoadOptions options, ExecuteResult result) {
    }
}
