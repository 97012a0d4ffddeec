package unnamed;

/** The app's hub as the recognizer and the settings screen name it; ScanController is the one kind. */
public abstract class ScanSession {
}
