package unnamed;

import kotlin.jvm.functions.Function3;

/** Takes the review's changes to a find: update(surface, find id, value) hands them to its handler. */
public final class LeaderboardContent {
    public final Function3 handler;

    public LeaderboardContent(Function3 handler) {
        this.handler = handler;
    }

    public void update(String surface, String id, Object value) {
        handler.invoke(surface, id, value);
    }
}
