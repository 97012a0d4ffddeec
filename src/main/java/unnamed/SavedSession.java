package unnamed;

import java.util.List;

/**
 * The session as read back from session.sqlite at start: the finds in list order, and when the
 * file could not be used, why the session is kept in memory only (null when it is on disk).
 */
public final class SavedSession {
    public final List<ItemViewModel> finds;
    public final String memoryOnlyReason;

    public SavedSession(List<ItemViewModel> finds, String memoryOnlyReason) {
        this.finds = finds;
        this.memoryOnlyReason = memoryOnlyReason;
    }
}
