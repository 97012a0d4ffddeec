package unnamed;

/** An entry of the app log as it is read back; LogEntry is the kind with a line of text. */
public interface Record {
}
