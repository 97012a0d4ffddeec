/*
 * Two-argument reducer whose kind byte picks the operation. Kinds 0–7 pass a t53 and obj2 to
 * t53.a, each kind using a different argument slot and its own trailing int. Kind 8 reads from an
 * mt3. Kinds 9–11 fold Marker elements into a count, the latest marker, or a buffer. Any other
 * kind invokes the switch key function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Trace;

public final class StateReducer implements Function2 {
    public final byte kind;

    public StateReducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                t53 scanSettings = (t53) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Each of cases 0–7 places the value in a different slot of t53.a and pairs it
                // with a distinct final int; the values in the other slots are the same across
                // these cases.
                return t53.a(scanSettings, false, false, false, false, false, 0, null, false, false, booleanValue, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536870399);
            case 1:
                t53 scanSettings2 = (t53) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings2, false, false, false, false, false, 0, null, false, false, false, 0, null, booleanValue2, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536866815);
            case 2:
                t53 scanSettings3 = (t53) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings3, false, false, false, false, false, 0, null, false, booleanValue3, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536870655);
            case 3:
                t53 scanSettings4 = (t53) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings4, false, false, booleanValue4, false, false, 0, null, false, false, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536870907);
            case 4:
                t53 scanSettings5 = (t53) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings5, false, false, false, booleanValue5, false, 0, null, false, false, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536870903);
            case 5:
                t53 scanSettings6 = (t53) obj;
                String it = (String) obj2;
                // Text that isn't a number, including empty text, falls back to 0: "42" gives 42
                // and "abc" gives 0.
                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(it);
                return t53.a(scanSettings6, false, false, false, false, false, 0, null, false, false, false, 0, null, false, false, 0, null, false, intOrNull != null ? intOrNull.intValue() : 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536739839);
            case 6:
                t53 scanSettings7 = (t53) obj;
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings7, false, false, false, false, false, 0, null, false, false, false, 0, null, false, booleanValue6, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536862719);
            case 7:
                t53 scanSettings8 = (t53) obj;
                boolean booleanValue7 = ((Boolean) obj2).booleanValue();
                return t53.a(scanSettings8, false, false, false, false, booleanValue7, 0, null, false, false, false, 0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false, null, null, null, 0.0d, 0, 536870895);
            case 8:
                Scope scope = (Scope) obj;
                mt3 lazyListState = (mt3) obj2;
                // Passes h() of the state's a field, and whether its f value is Vertical, to
                // b90.i.
                return b90.i(lazyListState.a.h(), (ScrollDirection) lazyListState.f.getValue() == ScrollDirection.Vertical);
            case 9: {
                Object result = obj;
                Element element = (Element) obj2;
                // Elements that aren't Markers return the accumulator unchanged.
                if (element instanceof Marker) {
                    Integer count = null;
                    if (obj instanceof Integer) {
                        count = (Integer) obj;
                    }
                    // An accumulator that isn't an Integer counts as 1. Traces: an accumulator of
                    // 1 with a Marker gives 2, a Marker accumulator gives 2, and an accumulator of
                    // 0 gives the element itself.
                    int intValue = count != null ? count : 1;
                    result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 10:
                // Returns the element if it is a Marker; otherwise keeps the accumulator.
                Marker marker = (Marker) obj;
                Element element1 = (Element) obj2;
                if (element1 instanceof Marker) {
                    return (Marker) element1;
                }
                return marker;
            case 11:
                MarkerBuffer markerBuffer = (MarkerBuffer) obj;
                Element element2 = (Element) obj2;
                if (element2 instanceof Marker) {
                    Marker marker2 = (Marker) element2;
                    ExecutionContext context = markerBuffer.context;
                    Trace.beginSection(null);
                    Object[] values = markerBuffer.values;
                    int index = markerBuffer.size;
                    // There is no bounds check, so values and markers must have room at index size
                    // or an ArrayIndexOutOfBoundsException is thrown. Each appended Marker is
                    // paired with Unit in values.
                    values[index] = Unit.INSTANCE;
                    markerBuffer.markers[index] = marker2;
                    markerBuffer.size = index + 1;
                    return markerBuffer;
                }
                return markerBuffer;
            default:
                KeyFunction keyFunction = ComposeKeys.SWITCH_FUNCTION_KEY;
                // obj2 must be Unit, or the cast throws a ClassCastException.
                Unit unit = (Unit) obj2;
                keyFunction.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
