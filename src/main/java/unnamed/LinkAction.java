package unnamed;

import android.net.Uri;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The scan screen's link rows: kind 0 the printing's page on Scryfall (by set code and collector
 * number), kind 1 a Cardmarket search for the card's name. The address goes to openLink as a Uri
 * (the browser opens it).
 */
public final class LinkAction implements Function0<Object> {
    public final Function1 openLink;
    public final ItemViewModel item;
    public final byte kind;

    public LinkAction(Function1 openLink, ItemViewModel item, byte kind) {
        this.openLink = openLink;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        openLink.invoke(uriFor(item.printing, kind));
        return Unit.INSTANCE;
    }

    public static Uri uriFor(Printing printing, byte kind) {
        if (kind == 0) {
            return new Uri.Builder().scheme("https").authority("scryfall.com").appendPath("card")
                    .appendPath(printing.setCode.toLowerCase(Locale.ROOT)).appendPath(printing.collectorNumber).build();
        }
        return new Uri.Builder().scheme("https").authority("www.cardmarket.com").appendPath("en").appendPath("Magic")
                .appendPath("Products").appendPath("Search").appendQueryParameter("searchString", printing.name).build();
    }
}
