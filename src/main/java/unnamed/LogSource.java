package unnamed;

/** The app log as the diagnostics screen reads it (the log store under the screen's name). */
public class LogSource extends LogStore {
}
