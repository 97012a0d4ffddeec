/*
 * A value object pairing text, a selection held as a long, an Android TextClassification and a
 * list of icons. It defines field-by-field equals, hashCode and toString.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final ArrayList icons;
    public final long selection;
    public final TextClassification textClassification;
    public final CharSequence text;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextClassificationResult) {
            TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
            // text and textClassification are compared through ep1.b and selection through
            // IntUtils.equal. icons uses ArrayList.equals, which matches elements pairwise in
            // order.
            if (ep1.b(this.text, textClassificationResult.text) && IntUtils.equal(this.selection, textClassificationResult.selection) && ep1.b(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // text.hashCode() and textClassification.hashCode() are called directly, so a null in
        // either throws NullPointerException here.
        int textHash = this.text.hashCode() * 31;
        int baseValue = IntUtils.baseValue;
        // Combines text, then selection, then classification, each step multiplied by 31, and
        // finally adds the icons hash.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + Bits2.combineLong(this.selection, textHash, 31)) * 31);
    }

    public final String toString() {
        // The selection is printed through IntUtils.formatSelection rather than as the raw long.
        String selectionText = IntUtils.formatSelection(this.selection);
        StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
        sb.append((Object) this.text);
        sb.append(", selection=");
        sb.append(selectionText);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");
        return sb.toString();
    }
}
