package unnamed;

/**
 * What the camera hands the scan, as ModelSwitchJob wires it to the AnalysisCameraController:
 * kind 0 is the primary target, each analysis frame (FrameData2) going to the current scanner with
 * the scan window fitted to the preview's size;
 * kind 1 the secondary target, whether the device took the camera away (Boolean), which pauses the
 * scanner ("camera paused by your device…") and shows in the session's state.
 */
public final class CameraFeed implements CaptureTarget {
    public final CardRecognizer recognizer;
    public final byte kind;

    public CameraFeed(CardRecognizer recognizer, byte kind) {
        this.recognizer = recognizer;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        // The scanner is read at each call: a settings change replaces it (ModelSwitchJob).
        CardScanner scanner = recognizer.detectorSpec;
        if (kind == 0) {
            if (scanner != null) {
                FrameData2 frame = (FrameData2) value;
                int previewWidth = recognizer.getPreviewWidth();
                int previewHeight = recognizer.getPreviewHeight();
                if (previewWidth > 0 && previewHeight > 0 && recognizer.session instanceof ScanController) {
                    // The part of the frame the preview shows, and in it the custom area or the centred default.
                    ScanController controller = (ScanController) recognizer.session;
                    RelativeRect area = (RelativeRect) controller.state.regionFlow.getValue();
                    boolean custom = ((ScanSettings) controller.stateHolder.settings.getValue()).customArea;
                    scanner.pendingState = MiscHelpers.computeFitRect(frame.layout.width, frame.layout.height, previewWidth, previewHeight,
                            custom ? new DoubleRect(area.left, area.top, area.width, area.height) : null, 0);
                }
                scanner.onFrame(frame);
            }
            return;
        }
        boolean interrupted = (Boolean) value;
        if (scanner != null) {
            scanner.cameraPaused = interrupted;
        }
        ScanSession session = recognizer.session;
        if (session instanceof ScanController) {
            ((ScanController) session).cameraInterrupted.setValue(interrupted);
        }
    }
}
