package unnamed;

/**
 * What the scan screen's camera controls show and set (LayoutUtils): the manual focus level (0 at
 * the far end, the mountain, to 1 at the near end, the macro flower) and the custom scanning area
 * (a RelativeRect of the preview, a central box until the user drags its corners).
 */
public final class ScanViewState {
    public final FlowSource levelFlow = new FlowSource(0.5);
    public final FlowSource regionFlow = new FlowSource(new RelativeRect(0.1, 0.1, 0.8, 0.8));
}
