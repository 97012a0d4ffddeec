package unnamed;

/** The app log as the camera code takes it (the log store under its name). */
public class AppLogger extends DiagnosticsLog {
}
