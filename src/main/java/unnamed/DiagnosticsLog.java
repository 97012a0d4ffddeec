package unnamed;

/** The app log as the boot code posts to it (the log store under its name). */
public class DiagnosticsLog extends LogSource {
}
