package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Runs a selection container's text selection (SelectionManager): selection is what is selected
 * now, duration the registrar of its selectable texts. copy puts the selected text on the
 * clipboard, selectAll selects every text, and showMenu says the context menu should show.
 */
public final class SelectionController {
    public final SelectionRegistrar duration = new SelectionRegistrar();
    public final Context context;
    public final Function1 onSelectionChange;
    public Selection selection;
    public boolean showMenu;

    public SelectionController(Context context, Function1 onSelectionChange) {
        this.context = context;
        this.onSelectionChange = onSelectionChange;
    }

    public void select(Selection selection) {
        this.selection = selection;
    }

    /** Where the texts are laid out, as the registrar orders them (selectable id to its selection). */
    public Map selectionMap() {
        return duration.map();
    }

    /** The selected text of every selectable, in layout order. */
    public String selectedText() {
        StringBuilder out = new StringBuilder();
        for (Object element : duration.find(selectionMap())) {
            Selectable selectable = (Selectable) element;
            Selection part = (Selection) duration.map().get(selectable.id);
            if (part != null) {
                int from = Math.min(part.start.offset, part.end.offset);
                int to = Math.max(part.start.offset, part.end.offset);
                out.append(selectable.text().text, from, Math.min(to, selectable.text().text.length()));
            }
        }
        return out.toString();
    }

    public boolean canCopy() {
        return selection != null && selectedText().length() != 0;
    }

    public void copy() {
        String text = selectedText();
        if (text.length() != 0) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        showMenu = false;
    }

    public void selectAll() {
        Selection first = null;
        Selection last = null;
        for (Object element : duration.find(selectionMap())) {
            Selectable selectable = (Selectable) element;
            int length = selectable.text().text.length();
            Selection all = new Selection(new Point2(null, 0, selectable.id), new Point2(null, length, selectable.id), false);
            duration.subselections.put(selectable.id, all);
            if (first == null) {
                first = all;
            }
            last = all;
        }
        if (first != null) {
            Selection whole = new Selection(first.start, last.end, false);
            select(whole);
            if (onSelectionChange != null) {
                onSelectionChange.invoke(whole);
            }
        }
    }
}
