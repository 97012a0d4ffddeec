package unnamed;

/** The log list's scroll state under the name the diagnostics screen holds it by (see LogListState). */
public final class ListScrollState extends LogListState {
}
