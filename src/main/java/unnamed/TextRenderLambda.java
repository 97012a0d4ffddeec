/*
 * Function2 that holds the arguments of one TextHelpersKt.textLabelRow call and replays it with
 * the Composer passed in, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2 {
    public final String text;
    public final float fontSize;
    public final Style style;
    public final z72 source;
    public final long colorBits;
    public final int flags;

    public TextRenderLambda(String str, float f, Style style, z72 modifierChain, long j, int i) {
        this.text = str;
        this.fontSize = f;
        this.style = style;
        this.source = modifierChain;
        this.colorBits = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags gets its lowest bit set before ChangedFlags.changed converts it; for example,
        // flags 0 is passed as changed(1).
        int changed = ChangedFlags.changed(this.flags | 1);
        String str = this.text;
        float f = this.fontSize;
        Style style = this.style;
        z72 modifierChain = this.source;
        TextHelpersKt.textLabelRow(str, f, style, modifierChain, this.colorBits, (hb1) composer, changed);
        return Unit.INSTANCE;
    }
}
