package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * The scanner's clock as the diagnostics read it: the latest overlay frame the scanner published
 * (ScanController.lastCapture, kept while debug drawing is on) and the display's refresh rate.
 */
public final class ScanClock {
    private final ScanController controller;

    public ScanClock(ScanController controller) {
        this.controller = controller;
    }

    public ClockSample latest() {
        Object frame = controller.lastCapture.getValue();
        return new ClockSample(frame instanceof DrawOptions ? new OverlayFrame((DrawOptions) frame) : null);
    }

    /** The default display's refresh rate in Hz (0 when there is none). */
    public double getRefreshRate() {
        DisplayManager displays = controller.app.getSystemService(DisplayManager.class);
        Display display = displays != null ? displays.getDisplay(Display.DEFAULT_DISPLAY) : null;
        return display != null ? display.getRefreshRate() : 0.0;
    }
}
