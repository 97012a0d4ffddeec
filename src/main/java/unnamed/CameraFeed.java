package unnamed;

/**
 * What the camera hands the scan, as ModelSwitchJob wires it to the AnalysisCameraController:
 * kind 0 is the primary target, each analysis frame (FrameData2) going to the current scanner;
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
                scanner.onFrame((FrameData2) value);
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
