package unnamed;

import java.util.List;

/** One set on "all printings": its code, the heading ("set name · year") and its printings in list order. */
public final class PrintingGroup {
    public final String setCode;
    public final String title;
    public final List<CardPrinting> printings;

    public PrintingGroup(String setCode, String title, List<CardPrinting> printings) {
        this.setCode = setCode;
        this.title = title;
        this.printings = printings;
    }
}
