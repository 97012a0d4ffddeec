/*
 * Holder for a camera session plus its processor and capture sequence processor, with value
 * equality and a toString labelled ConfiguredCameraCaptureSession.
 */
package unnamed;

public final class ConfiguredCameraSession {
    public final CameraSession session;
    public final Processor processor;
    public final SequenceProcessor captureSequenceProcessor;

    public ConfiguredCameraSession(CameraSession cameraSession, Processor processor, SequenceProcessor sequenceProcessor) {
        this.session = cameraSession;
        this.processor = processor;
        this.captureSequenceProcessor = sequenceProcessor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfiguredCameraSession)) {
            return false;
        }
        ConfiguredCameraSession configuredCameraSession = (ConfiguredCameraSession) obj;
        // The session is compared through Floats.equal, while both processors must be the very
        // same instances.
        return Floats.equal(this.session, configuredCameraSession.session) && this.processor == configuredCameraSession.processor && this.captureSequenceProcessor == configuredCameraSession.captureSequenceProcessor;
    }

    public final int hashCode() {
        // Combines as (session * 31 + processor) * 31 + sequence processor, calling hashCode on
        // each field, so each field must be non-null.
        return this.captureSequenceProcessor.hashCode() + ((this.processor.hashCode() + (this.session.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ConfiguredCameraCaptureSession(session=" + this.session + ", processor=" + this.processor + ", captureSequenceProcessor=" + this.captureSequenceProcessor + ")";
    }
}
