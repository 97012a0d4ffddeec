package unnamed;

import java.util.List;

/** Where a read card was on screen: its corner lists (the last is drawn) and the window they are in. */
public final class CardOutline {
    public final List corners;
    public final Object frame;

    public CardOutline(List corners, Object frame) {
        this.corners = corners;
        this.frame = frame;
    }
}
