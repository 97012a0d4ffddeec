/*
 * Round-trips finds through the JSON codec built with two settings flags switched on. The tests
 * check element names in the text, equality after decoding, and which elements may be absent.
 * Optional elements are removed with a regular expression to match text written before they
 * existed. Then order is dropped, and decoding must fail and name that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;

import org.junit.Test;

/** The stored form of a find: session.sqlite keeps it as JSON through SessionFindSerializer. */
public class SessionFindSerializerTest {
    private static final Printing BOLT = new Printing("Lightning Bolt", "m10", "M10 set", "146", "common", "artist",
            "2009-07-17", "a1b2c3", 0, true, "2003", false, "ill", 300, 200);
    private static final Printing BOLT_2 = new Printing("Lightning Bolt", "m11", "M11 set", "149", "common", "artist",
            "2010-07-16", "d4e5f6", 0, false, "2003", false, "ill", 120, null);
    // The session's configuration (OpcodeDispatcher opcode 12 turns on the same two flags).
    private static final JsonCodec JSON = LazyHolder.build(o -> {
        ViewSettings settings = (ViewSettings) o;
        settings.isEditable = true;
        settings.isVisible = true;
        return kotlin.Unit.INSTANCE;
    });

    @Test
    public void aFindRoundTripsWithItsCandidatesAndChoice() {
        ItemViewModel scanned = new ItemViewModel("b", 1_700_000_000_000L, 2, SerialCard.AMBIGUOUS, BOLT,
                Arrays.asList(new FindCandidate(BOLT, 0.61, 0.6, 0.5, Boolean.TRUE), new FindCandidate(BOLT_2, 0.58, 0.55, 0.5, null)),
                false, false, false, null, null, 7L, "same artwork", null);
        // The choice and the foil mark make a find with a user resolution and a finish, so the
        // optional elements checked below carry values.
        ItemViewModel chosen = scanned.chosen(BOLT_2).pricedAs(StoredFinish.FOIL);

        String text = JSON.encode(ItemViewModel.Companion.serializer(), chosen);
        assertTrue(text, text.contains("\"verdict\":\"RESOLVED\"") && text.contains("\"resolvedBy\":\"user\"") && text.contains("\"finish\":\"foil\""));
        ItemViewModel back = (ItemViewModel) JSON.decode(ItemViewModel.Companion.serializer(), text);
        // Equality covers the whole find, candidates included, so anything lost or changed in
        // encoding fails here.
        assertEquals(chosen, back);
        assertEquals(BOLT, back.scannerRead.printing);
        assertEquals(Boolean.TRUE, ((FindCandidate) back.candidates.get(0)).symbolMatch);
        // The null last constructor argument decodes back as null, not zero.
        assertNull(((FindCandidate) back.candidates.get(1)).printing.priceEur);
    }

    @Test
    public void optionalElementsTakeTheirDefaultsAndRequiredOnesMustBeThere() {
        ItemViewModel plain = new ItemViewModel("a", 5L, 1, SerialCard.ACCEPTED, BOLT_2, Arrays.asList(), true, true, false,
                null, null, null, "", null);
        String text = JSON.encode(ItemViewModel.Companion.serializer(), plain);
        // Text stored before the optional elements existed reads them back as null and "".
        String older = text.replaceAll(",\"(scannedAs|resolvedBy|captureId|reason|finish)\":(null|\"\")", "");
        assertTrue(older, !older.contains("finish") && !older.contains("reason"));
        // The trimmed text must still decode to an equal find, with each missing element taking
        // its default.
        assertEquals(plain, JSON.decode(ItemViewModel.Companion.serializer(), older));

        try {
            // order holds a number followed by a comma, so removing that text leaves valid JSON
            // that lacks just this field.
            JSON.decode(ItemViewModel.Companion.serializer(), text.replace("\"order\":1,", ""));
            fail("a find without its order decodes");
        } catch (MissingFieldException expected) {
            assertEquals(Arrays.asList("order"), expected.getMissingFields());
        }
    }
}
