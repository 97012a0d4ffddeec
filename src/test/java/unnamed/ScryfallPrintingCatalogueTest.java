/*
 * Checks the printing catalogue against a local HTTP server started from bundled test resources
 * with a page size of two, so a four-printing answer arrives over two search requests. Each test
 * builds a catalogue on a fresh HTTP client and drives its suspend loadPrintings call through
 * runBlocking. The server's request log then shows which searches went out, and that a repeated
 * lookup made none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.jalrovex.stubserver.LocalServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScryfallPrintingCatalogueTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Climbs from the cards.json resource to its grandparent, the folder holding the
        // api.scryfall.com directory, which is the root startForApp takes.
        File root = new File(getClass().getClassLoader().getResource("server/api.scryfall.com/cards.json").toURI())
                .getParentFile().getParentFile();
        server = LocalServer.startForApp(root);
        // Two results per page splits the four printings below across two pages, so following the
        // next page is covered too.
        server.pageSize = 2;
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static List<CardPrinting> load(ScryfallPrintingCatalogue catalogue, String name) throws Exception {
        // loadPrintings is a suspend function; runBlocking on an empty context supplies its
        // continuation and blocks the test thread until the list comes back.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> catalogue.loadPrintings(name, cont));
    }

    @Test
    public void bundledCardsPrintingsComeFromTheLocalServerAcrossPages() throws Exception {
        ScryfallPrintingCatalogue catalogue = new ScryfallPrintingCatalogue(new HttpClient());
        List<CardPrinting> printings = load(catalogue, "Ember Lantern");

        // Four printings on two pages, newest first; "Lantern Keeper" shares a word but not the name.
        assertEquals(4, printings.size());
        List<String> keys = new ArrayList<>();
        for (CardPrinting p : printings) {
            keys.add(p.key());
        }
        // Each key ends in the language, so the last two name the same printing and differ only by
        // en and de.
        assertEquals(List.of("jv2/7/0/en", "pjv2/7p/0/en", "jv1/1/0/en", "jv1/1/0/de"), keys);
        CardPrinting reprint = printings.get(0);
        assertEquals(Integer.valueOf(30), reprint.printing.priceUsd);     // eur "0.30" in cents
        assertEquals(Integer.valueOf(140), reprint.printing.priceEur);    // eur_foil "1.40"
        assertEquals("borderless · date-stamped promo · foil only", printings.get(1).variantTag);
        assertEquals("de", printings.get(3).lang);
        int searches = 0;
        for (LocalServer.Request r : server.requests()) {
            if (r.path.endsWith("/cards/search")) {
                searches++;
                // The name goes out URL-encoded as an exact-name query, !"Ember Lantern", and
                // unique=prints asks for each printing rather than one per card.
                assertTrue(r.query, r.query.contains("q=%21%22Ember%20Lantern%22") && r.query.contains("unique=prints"));
            }
        }
        assertEquals(2, searches);

        // A second lookup of the same name is answered from the cache.
        load(catalogue, "Ember Lantern");
        // The count covers every request path, so staying at two means the cached lookup sent
        // nothing.
        assertEquals(2, server.requests().size());
    }

    @Test
    public void aNameTheServerDoesNotKnowGivesNoPrintings() throws Exception {
        // A name with no match yields an empty list rather than an exception.
        assertTrue(load(new ScryfallPrintingCatalogue(new HttpClient()), "No Such Card").isEmpty());
    }
}
