/*
 * SwitchInvoker routes a tapped find by its verdict. ACCEPTED and RESOLVED finds go to the first
 * callback and AMBIGUOUS ones to the second, in tap order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The review's list rules: a tapped find is routed by whether it is settled. */
public class ReviewListsTest {
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "Magic 2010", "146", "Common", "artist", "2009-07-17",
            "sf-bolt", 0, true, "2003", false, "ill", 120, 900);

    private static ItemViewModel find(String id, SerialCard verdict) {
        return new ItemViewModel(id, 1_000L, 1L, verdict, BOLT, null, false, false, false, null, null, null, "", null);
    }

    @Test
    public void settledFindOpensItsPageAndAmbiguousOneGoesToReview() {
        List<Object> opened = new ArrayList<>();
        List<Object> reviewed = new ArrayList<>();
        // The first callback collects the ids of opened finds, the second the ids sent to review.
        SwitchInvoker tap = new SwitchInvoker(id -> opened.add(id), id -> reviewed.add(id), (byte) 0);
        tap.invoke(find("a", SerialCard.ACCEPTED));
        tap.invoke(find("b", SerialCard.AMBIGUOUS));
        tap.invoke(find("c", SerialCard.RESOLVED));
        // List equality also checks order: a before c.
        assertEquals(List.of("a", "c"), opened);
        assertEquals(List.of("b"), reviewed);
    }
}
