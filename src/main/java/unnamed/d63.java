package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Scans list's rows (the content of its BoxWithConstraints): every shown find as its own
 * row, newest first, in a scrolling column kept by the list state. A row shows the card's name,
 * its set and number, "unresolved" while the scanner could not pick a printing, and its price
 * (the finish assumed by the settings when none was chosen). A tap on a row passes the find
 * to onItemClick; its "…" passes its id to onItemAction. While a message shows, the end of the
 * list keeps room so the message does not cover the last row.
 */
public final class d63 implements Function3<Object, Object, Object, Object> {
    public static final float MESSAGE_ROOM = 72.0f;

    private final boolean hasMessage;
    private final dw1 listState;
    private final List shown;
    private final ScanController controller;
    private final Function1 onItemClick;
    private final Function1 onItemAction;

    public d63(boolean hasMessage, dw1 listState, List shown, ScanController controller, Function1 onItemClick, Function1 onItemAction) {
        this.hasMessage = hasMessage;
        this.listState = listState;
        this.shown = shown;
        this.controller = controller;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ScanSettings settings = (ScanSettings) controller.stateHolder.settings.getValue();
        FinishType assumed = settings == null ? null : settings.defaultFinish;
        ModifierChain column = fd5.i(Scrolling.verticalScroll(tg3.c, listState.scroll, true), 16.0f, 4.0f, 16.0f,
                hasMessage ? MESSAGE_ROOM : 16.0f, 0);
        Layouts.startLayout(composer, w90.a(new rh(8.0f, true, new zy0((byte) 1)), v70.g0, composer, 0), column);
        for (Object item : shown) {
            ItemViewModel find = (ItemViewModel) item;
            composer.startMovableGroup(-1303428716, find.id);
            row(find, assumed, composer);
            composer.endGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void row(ItemViewModel find, FinishType assumed, Composer composer) {
        Printing printing = find.printing;
        String id = find.id;
        String name = printing != null && printing.name != null ? printing.name : find.title;
        ModifierChain rowModifier = fd5.g(Clickables.clickable(nf5.h(0.0f, 7, 0L, tg3.c(w72.b, 1.0f)), true, null, name,
                () -> onItemClick.invoke(find), composer, 0), 12.0f, 10.0f, 0);
        Layouts.startLayout(composer, m23.a(new rh(10.0f, true, new zy0((byte) 1)), v70.e0, composer, 0), rowModifier);
        Layouts.startLayout(composer, w90.a(new rh(2.0f, true, new zy0((byte) 1)), v70.g0, composer, 0), new cv1(1.0f, true));
        ou3.b(name == null ? "" : name, null, ParticleKind.TEXT, null, 0L, 0L, null, 0L, 2, false, 1, 0,
                FontCache.createWeightedTextStyle(15.0f, y71.Y, 0.0f, 8), composer, 0, 0, 0x1f7fa);
        String where = where(printing);
        if (find.isUnresolved()) {
            where = where.isEmpty() ? "unresolved" : where + " · unresolved";
        }
        if (!where.isEmpty()) {
            ou3.b(where, null, find.isUnresolved() ? ParticleKind.WARNING : ParticleKind.MUTED, null, 0L, 0L, null, 0L, 2, false, 1, 0,
                    FontCache.createWeightedTextStyle(12.0f, y71.Z, 0.0f, 8), composer, 0, 0, 0x1f7fa);
        }
        composer.endNode();
        Integer cents = find.price(assumed).cents;
        ou3.b(cents == null ? "—" : Formatter.formatCents(cents), null, ParticleKind.TEXT_2, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(14.0f, y71.Y, 0.0f, 8), composer, 0, 0, 0x1fffa);
        Actions.TextAction("…", new FindAction(onItemAction, id), null, 0L, 0.0f, true, composer, 0, 56);
        composer.endNode();
    }

    /** "SET · #number", leaving out what the printing does not say. */
    static String where(Printing printing) {
        if (printing == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (printing.setCode != null) {
            out.append(printing.setCode.toUpperCase(Locale.ROOT));
        }
        if (printing.collectorNumber != null) {
            out.append(out.length() > 0 ? " · #" : "#").append(printing.collectorNumber);
        }
        return out.toString();
    }

    /** A row's action word: hands the row's find id on. */
    private static final class FindAction implements kotlin.jvm.functions.Function0<Object> {
        private final Function1 onItemAction;
        private final String id;

        FindAction(Function1 onItemAction, String id) {
            this.onItemAction = onItemAction;
            this.id = id;
        }

        @Override
        public Object invoke() {
            return onItemAction.invoke(id);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FindAction && ((FindAction) o).id.equals(id) && ((FindAction) o).onItemAction == onItemAction;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
