/*
 * Draws a sized box around a content lambda, provides three row variants that feed it, and adds
 * three plain string helpers. toggleRow, iconLabelRow and textLabelRow each compute change bits
 * for their parameters and keep values remembered through composer.P/k0, keyed on the item key or
 * the text. Each then calls progressBox with its bits shifted into progressBox's slot layout.
 * progressBox emits one box for StyleKind.DEFAULT, or an outer box wrapping an inner box for
 * BrushStyle. Apart from progressBox's early return, each of these ends by giving the pv2 from
 * composer.u() a lambda that captures its arguments. appendElement, trimIndentText and
 * stripMarginText never touch the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextHelpersKt {
    /**
     * Slots in dirty: scanController at 0xe, itemViewModel at 0x70, the constant false at 0x380,
     * size at 0x1c00, the fixed StyleKind.DEFAULT at 0xe000 and modifier at 0x70000. A slot the
     * caller left at 0 receives the larger of its two values when the composer call returns true
     * and the smaller otherwise, for example 4 or 2 in the first slot.
     */
    public static final void toggleRow(ScanController scanController, ItemViewModel itemViewModel, float size, z72 modifier, hb1 composer, int changed, int defaults) {
        Long key = itemViewModel.key;
        composer.c0(1404204602);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed switches the scanController check from composer.g to composer.i,
            // and bit 0x40 does the same for itemViewModel.
            dirty = (((changed & 8) == 0 ? composer.g(scanController) : composer.i(scanController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(itemViewModel) : composer.i(itemViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(size) ? 2048 : 1024;
        }
        int styleChanged = changed & 0x6000;
        StyleKind style = StyleKind.DEFAULT;
        if (styleChanged == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.g(style) : composer.i(style)) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks modifier as omitted. Its slot is then forced to 0x30000
        // without a composer call, and w72.b replaces the argument once the body runs.
        int modifierDefault = defaults & 0x20;
        z72 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        // 0x12493 keeps bit 0 and the low bit pair of every slot. With dirty exactly 0x12492
        // (slots 2, 16, 128, 1024, 8192 and 65536) the comparison is false, and the else branch
        // calls composer.V() instead of running the body.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                actualModifier = w72.b;
            }
            boolean keyChanged = composer.g(key);
            int flagBits = dirty & 0x380;
            // The state is rebuilt from ItemStates.initialState(key, false) when the key check is
            // true or the boolean slot holds 256. Otherwise the value from composer.P() is reused
            // unless it is the wc0.a marker.
            boolean stateInvalid = keyChanged | flagBits == 256;
            Object stateValue = composer.P();
            xt5 empty = wc0.a;
            if (stateInvalid || stateValue == empty) {
                ItemStates states = ItemStates.INSTANCE;
                stateValue = bq5.a(ItemStates.initialState(key, false));
                composer.k0(stateValue);
            }
            ab2 state = (ab2) stateValue;
            Boolean flag = Boolean.FALSE;
            // ToggleRowEffect is recreated, so that it captures current values, when the state
            // object changes or when the scanController or itemViewModel slot holds 4 or 32. It is
            // also recreated when bit 8 or 0x40 is set and composer.i returns true, or when the
            // boolean slot holds 256.
            boolean effectInvalid = composer.g(state) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(scanController))
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(itemViewModel)) | flagBits == 256;
            Object effectValue = composer.P();
            if (effectInvalid || effectValue == empty) {
                ToggleRowEffect toggleRowEffect = new ToggleRowEffect(scanController, itemViewModel, state, null, (byte) 0);
                composer.k0(toggleRowEffect);
                effectValue = toggleRowEffect;
            }
            g25.e(key, flag, (Function2) effectValue, composer);
            xb0 content = lr5.c(-1694814717, new ToggleIcon(state, (byte) 1), composer);
            // Shifting by 9 moves size from 0x1c00 to 0xe, style from 0xe000 to 0x70 and modifier
            // from 0x70000 to 0x380; a size slot of 2048 becomes 4. 0x6000 fills progressBox's
            // content slot, and the color slot stays 0 while defaults is 8, so progressBox uses
            // lt.c.
            int shifted = dirty >> 9;
            progressBox(size, style, actualModifier, 0L, content, composer, shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380, 8);
        } else {
            composer.V();
        }
        pv2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The lambda keeps the original changed and defaults but the resolved actualModifier,
            // so a rerun repeats this call with the same inputs.
            endRestartGroup.d = new ToggleRowLambda(scanController, itemViewModel, size, actualModifier, changed, defaults);
        }
    }

    /**
     * Slots: size at 0xe, style at 0x70, modifier at 0x380, color at 0x1c00 and content at 0xe000;
     * bit 8 of defaults marks color as omitted. height is size / 0.71428573 and padding is 0.05 *
     * size, so size 20 gives a height of 28 and a padding of 1.
     */
    public static final void progressBox(float size, Style style, z72 modifier, long color, xb0 content, hb1 composer, int changed, int defaults) {
        d5 setModifier = xt5.W;
        d5 setCompositeKeyHash = xt5.Z;
        d5 setLocals = xt5.X;
        d5 setMeasurePolicy = xt5.Y;
        uo boxAlignment = v70.U;
        composer.c0(29676586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(style) : composer.i(style)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            // An omitted color always records 1024 without asking the composer, because the value
            // is replaced in the body.
            if ((defaults & 8) == 0 && composer.f(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.X();
            // When bit 0 of changed is set and composer.B() is false, composer.V() runs and an
            // omitted color keeps the value passed in. Otherwise an omitted color becomes lt.c. On
            // both paths the color slot is cleared when color was omitted.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                color = lt.c;
                dirty &= ~0x1c00;
            }
            composer.r();
            float height = size / 0.71428573F;
            boolean isDefault = style.equals(StyleKind.DEFAULT);
            ug1 shape = fe5.a;
            rq boxScope = rq.a;
            float padding = 0.05F * size;
            hu1 nodeFactory = nu1.L0;
            if (isDefault) {
                composer.b0(-1545562373);
                // The single box's modifier chain is built from tg3.j(modifier, size, height),
                // g23.a(padding), xq5.a and n52.a with color and fe5.a, and its content is aligned
                // by v70.U.
                z72 background = n52.a(xq5.a(tg3.j(modifier, size, height), g23.a(padding)), color, shape);
                // Moves content's slot from 0xe000 to 0x1c00, and the later >> 6 & 0x70 moves it
                // into content.c's second slot; 6 fills the first slot for boxScope. For example,
                // 16384 becomes 2048 here and then 32.
                int contentBits = dirty >> 3 & 0x1c00;
                t52 measurePolicy = mq.c(boxAlignment, false);
                int compoundKeyHash = Long.hashCode(composer.T);
                jm2 currentLocals = composer.m();
                z72 materializedModifier = qr5.e(composer, background);
                pc0.h.getClass();
                // Emission order for each box: e0 opens the node, composer.S selects
                // l(nodeFactory) or n0, then measure policy, locals, key hash and modifier are
                // written in that order before content runs. q(true) closes the node and q(false)
                // closes the group opened by b0.
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setMeasurePolicy, composer, measurePolicy);
                ws5.d(setLocals, composer, currentLocals);
                jh0.s(compoundKeyHash, composer, setCompositeKeyHash, composer);
                ws5.d(setModifier, composer, materializedModifier);
                content.c(boxScope, composer, contentBits >> 6 & 0x70 | 6);
                composer.q(true);
                composer.q(false);
            } else {
                // A style that is neither DEFAULT nor BrushStyle opens and closes its group, calls
                // zy0.m() and returns before the composer.u() step.
                if (!(style instanceof BrushStyle)) {
                    composer.b0(-1545563194);
                    composer.q(false);
                    zy0.m();
                    return;
                }
                composer.b0(-1545557620);
                // The outer box takes tg3.m(modifier, size), the style's brush through tg3.e, and
                // g23.b(padding, padding), and is aligned by v70.V. Its child is a second box
                // built from w72.b.
                z72 background = n52.a(xq5.a(tg3.e(tg3.m(modifier, size), ((BrushStyle) style).brush), g23.b(padding, padding)), color, shape);
                t52 measurePolicy = mq.c(v70.V, false);
                int compoundKeyHash = Long.hashCode(composer.T);
                jm2 currentLocals = composer.m();
                z72 materializedModifier = qr5.e(composer, background);
                pc0.h.getClass();
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setMeasurePolicy, composer, measurePolicy);
                ws5.d(setLocals, composer, currentLocals);
                jh0.s(compoundKeyHash, composer, setCompositeKeyHash, composer);
                ws5.d(setModifier, composer, materializedModifier);
                z72 innerModifier = tg3.m(w72.b, size);
                to arrangement = v70.d0;
                arrangement.equals(v70.e0);
                arrangement.equals(arrangement);
                q43 alignmentCallback = new q43(arrangement, (byte) 14);
                aq0 orientation = aq0.Vertical;
                // The inner modifier adds a vertical q94 using the v70.d0 arrangement and an sg3
                // that receives height twice. The three q calls after content close the inner
                // node, the outer node and the group, in that order.
                z72 paddedModifier = innerModifier.d(new q94(orientation, true, alignmentCallback, arrangement)).d(new sg3(0.0F, height, 0.0F, height, false, 5));
                int contentBits = dirty >> 3 & 0x1c00;
                t52 innerMeasurePolicy = mq.c(boxAlignment, false);
                int innerKeyHash = Long.hashCode(composer.T);
                jm2 innerLocals = composer.m();
                z72 innerMaterialized = qr5.e(composer, paddedModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setMeasurePolicy, composer, innerMeasurePolicy);
                ws5.d(setLocals, composer, innerLocals);
                jh0.s(innerKeyHash, composer, setCompositeKeyHash, composer);
                ws5.d(setModifier, composer, innerMaterialized);
                content.c(boxScope, composer, contentBits >> 6 & 0x70 | 6);
                composer.q(true);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        pv2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The lambda receives the original color and defaults, so a rerun resolves an omitted
            // color again.
            endRestartGroup.d = new ProgressBoxLambda(size, style, modifier, color, content, changed, defaults);
        }
    }

    /**
     * Slots: scanController at 0xe, itemViewModel at 0x70, size at 0x380, and style at 0x1c00,
     * where bit 0x1000 selects composer.i. dirtyAll always ORs 0x6000 into the modifier slot, so
     * modifier is never passed to the composer.
     */
    public static final void iconLabelRow(ScanController scanController, ItemViewModel itemViewModel, float size, Style style, z72 modifier, hb1 composer, int changed) {
        // getClass() makes a null itemViewModel throw NullPointerException before any composer
        // call.
        itemViewModel.getClass();
        Long key = itemViewModel.key;
        composer.c0(-665723024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(scanController) : composer.i(scanController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(itemViewModel) : composer.i(itemViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (((changed & 0x1000) == 0 ? composer.g(style) : composer.i(style)) ? 2048 : 1024) : dirty) | 0x6000;
        z72 actualModifier;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Context context = (Context) composer.k(j7.b);
            String text = itemViewModel.label.text();
            // Three remembered values: activeState resets to FALSE and textMissingState to (text
            // == null) whenever text changes. itemState comes from ItemStates.initialState(key,
            // true) and resets when key changes.
            boolean textChanged = composer.g(text);
            Object activeValue = composer.P();
            xt5 empty = wc0.a;
            if (textChanged || activeValue == empty) {
                activeValue = bq5.a(Boolean.FALSE);
                composer.k0(activeValue);
            }
            ab2 activeState = (ab2) activeValue;
            boolean textChangedAgain = composer.g(text);
            Object missingValue = composer.P();
            if (textChangedAgain || missingValue == empty) {
                missingValue = bq5.a(text == null);
                composer.k0(missingValue);
            }
            ab2 textMissingState = (ab2) missingValue;
            boolean keyChanged = composer.g(key);
            Object itemValue = composer.P();
            if (keyChanged || itemValue == empty) {
                ItemStates states = ItemStates.INSTANCE;
                itemValue = bq5.a(ItemStates.initialState(key, true));
                composer.k0(itemValue);
            }
            ab2 itemState = (ab2) itemValue;
            // The effect is keyed on key and the current active value, so a flip of activeState
            // hands g25.e a new value.
            Boolean value = (Boolean) activeState.getValue();
            value.getClass();
            // The effect is recreated when either state object changes, or under the same
            // scanController and itemViewModel slot tests that toggleRow uses.
            boolean effectInvalid = composer.g(activeState) | composer.g(itemState) | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.i(scanController))
                    | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.i(itemViewModel));
            Object effectValue = composer.P();
            if (effectInvalid || effectValue == empty) {
                ContinuationStep continuationStep = new ContinuationStep(scanController, itemViewModel, activeState, itemState, null, (byte) 2);
                composer.k0(continuationStep);
                effectValue = continuationStep;
            }
            g25.e(key, value, (Function2) effectValue, composer);
            xb0 content = lr5.c(825109319, new IconLabelContent(text, context, activeState, textMissingState, itemState), composer);
            // Shifting by 6 moves size from 0x380 to 0xe, style from 0x1c00 to 0x70, and the
            // forced 0x6000 modifier slot to 0x180. progressBox gets w72.b, and after a full run
            // the lambda records w72.b as well.
            int shifted = dirtyAll >> 6;
            w72 defaultModifier = w72.b;
            progressBox(size, style, defaultModifier, 0L, content, composer, shifted & 0x380 | (shifted & 0xe | 0x6000 | shifted & 0x70), 8);
            actualModifier = defaultModifier;
        } else {
            composer.V();
            actualModifier = modifier;
        }
        pv2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ConfiguredRowLambda(scanController, itemViewModel, size, style, actualModifier, changed);
        }
    }

    /**
     * Slots: label at 0xe, size at 0x70, and style at 0x380, where bit 0x200 selects composer.i.
     * Modifier is forced to 0xc00, and color is forced to 0x2000 when the caller left it 0.
     */
    public static final void textLabelRow(String label, float size, Style style, z72 modifier, long color, hb1 composer, int changed) {
        composer.c0(-1521911265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(style) : composer.i(style)) ? 256 : 128;
        }
        int withDefaults = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            withDefaults = dirty | 0x2c00;
        }
        z72 actualModifier;
        if (composer.S(withDefaults & 1, (withDefaults & 0x2493) != 9362)) {
            composer.X();
            int resolved;
            // Unless bit 0 of changed is set and composer.B() is false, color becomes lt.c and
            // modifier becomes w72.b whatever was passed in. On both paths the color slot is
            // cleared from resolved.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                resolved = withDefaults & ~0xe000;
            } else {
                color = lt.c;
                resolved = withDefaults & ~0xe000;
                modifier = w72.b;
            }
            actualModifier = modifier;
            composer.r();
            Context context = (Context) composer.k(j7.b);
            xb0 content = lr5.c(-992261770, new ScanBlock(label, context, (byte) 1), composer);
            // Shifting by 3 moves size from 0x70 to 0xe, style from 0x380 to 0x70 and modifier
            // from 0x1c00 to 0x380. With color's slot at 0 and defaults at 0, progressBox checks
            // and uses the color given here.
            int shifted = resolved >> 3;
            progressBox(size, style, actualModifier, color, content, composer, shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380, 0);
        } else {
            composer.V();
            actualModifier = modifier;
        }
        pv2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextRenderLambda(label, size, style, actualModifier, color, changed);
        }
    }

    /**
     * A non-null transform wins, and its result is appended as a CharSequence. Otherwise null or a
     * CharSequence goes straight to append, where null appends "null". A Character appends its
     * char, and anything else appends its toString().
     */
    public static void appendElement(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    /**
     * Makes two passes over the list from tl3.F. The first pass measures an indent for each
     * element for which tl3.C is false. The second passes the kept elements through tl3.v with the
     * one value a90.K picks from those indents, or 0 when it returns null. The results are joined
     * by a90.F into a builder sized to str.length().
     */
    public static String trimIndentText(String str) {
        List lines = tl3.F(str);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!tl3.C((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(b90.d(arrayList, 10));
        int count = arrayList.size();
        int i = 0;
        int position = 0;
        while (position < count) {
            Object element = arrayList.get(position);
            position++;
            String line = (String) element;
            int lineLength = line.length();
            int indent = 0;
            // Counts the leading characters for which uq5.d is true. On a four-character line
            // where it holds for the first two, indent is 2; where it holds for all four, the scan
            // ends at -1 and indent becomes 4.
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!uq5.d(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            arrayList2.add(Integer.valueOf(indent));
        }
        Integer num = (Integer) a90.K(arrayList2);
        int intValue = num != null ? num.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList<>();
        Iterator it3 = lines.iterator();
        while (true) {
            boolean hasNext2 = it3.hasNext();
            String str4 = null;
            if (!hasNext2) {
                break;
            }
            Object next2 = it3.next();
            int i4 = i + 1;
            // i starts at 0 and only increments, so b90.n is reached only if the counter wraps
            // past Integer.MAX_VALUE.
            if (i < 0) {
                b90.n();
                throw null;
            }
            String str5 = (String) next2;
            // Blank first and last lines are dropped.
            if (i != 0 && i != lastIndex || !tl3.C(str5)) {
                str4 = tl3.v(intValue, str5);
            }
            if (str4 != null) {
                arrayList3.add(str4);
            }
            i = i4;
        }
        StringBuilder sb = new StringBuilder(length);
        a90.F(arrayList3, sb, null, 124);
        return sb.toString();
    }

    public static String stripMarginText(String str) {
        String marginPrefix = "|";
        // The prefix is always "|". The tl3.C check on it chooses between stripping and calling
        // zy0.h, which is followed by return null.
        if (!tl3.C(marginPrefix)) {
            List lines = tl3.F(str);
            int length = str.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList arrayList = new ArrayList<>();
            Iterator it = lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    b90.n();
                    throw null;
                }
                String str2 = (String) next;
                if (i != 0 && i != lastIndex || !tl3.C(str2)) {
                    int lineLength = str2.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!uq5.d(str2.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // Finds the first index at which uq5.d is false. If bm3.p matches "|" there,
                    // only the text after it is kept; otherwise the line stays as it was. For
                    // example, if uq5.d holds for the three characters before "|abc", index 3 is
                    // found and substring(4) yields "abc".
                    if (firstNonWhitespace == -1 || !bm3.p(str2, marginPrefix, firstNonWhitespace, false)) {
                        stripped = null;
                    } else {
                        stripped = str2.substring(marginPrefix.length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        str2 = stripped;
                    }
                } else {
                    str2 = null;
                }
                if (str2 != null) {
                    arrayList.add(str2);
                }
                i = i2;
            }
            StringBuilder sb = new StringBuilder(length);
            a90.F(arrayList, sb, null, 124);
            return sb.toString();
        }
        zy0.h("marginPrefix must be non-blank string.");
        return null;
    }
}
