/*
 * Describes four rulers (top, start, end and bottom) that are either named by a string or combined
 * from an array of other RectRulers. In the array form, each side is an sg1 built from the same
 * side of every element. Top and end go through y44 sources, while start and bottom go through
 * rg1. kind records which constructor ran, 0 for array and 1 for string, and toString switches on
 * it.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final byte kind;
    public final Serializable value;
    public final sg1 top;
    public final sg1 start;
    public final sg1 end;
    public final sg1 bottom;

    /**
     * value keeps the array itself, and each loop reads one side from every element in order. An
     * empty array gives four sg1 over empty arrays, and a null array throws at .length.
     */
    public RectRulers(RectRulers[] rectRulersArr) {
        this.kind = 0;
        this.value = rectRulersArr;
        int topCount = rectRulersArr.length;
        sg1[] tops = new sg1[topCount];
        for (int i = 0; i < topCount; i++) {
            tops[i] = ((RectRulers[]) this.value)[i].getTop();
        }
        // Pairing of flags: top uses y44 flag 1, end uses y44 flag 0, start uses rg1 flag 1 and
        // bottom uses rg1 flag 0. The sg1 flag is 1 for top and end and 0 for start and bottom.
        y44 topSource = new y44(tops, (byte) 1);
        this.top = new sg1(topSource, (byte) 1);
        int startCount = ((RectRulers[]) this.value).length;
        sg1[] starts = new sg1[startCount];
        for (int i = 0; i < startCount; i++) {
            starts[i] = ((RectRulers[]) this.value)[i].getStart();
        }
        this.start = new sg1(new rg1(starts, (byte) 1), (byte) 0);
        int endCount = ((RectRulers[]) this.value).length;
        sg1[] ends = new sg1[endCount];
        for (int i = 0; i < endCount; i++) {
            ends[i] = ((RectRulers[]) this.value)[i].getEnd();
        }
        y44 endSource = new y44(ends, (byte) 0);
        this.end = new sg1(endSource, (byte) 1);
        int bottomCount = ((RectRulers[]) this.value).length;
        sg1[] bottoms = new sg1[bottomCount];
        for (int i = 0; i < bottomCount; i++) {
            bottoms[i] = ((RectRulers[]) this.value)[i].getBottom();
        }
        this.bottom = new sg1(new rg1(bottoms, (byte) 0), (byte) 0);
    }

    /**
     * Each side gets a null source but keeps the same sg1 flag as the array form, 1 for top and
     * end and 0 for start and bottom.
     */
    public RectRulers(String toString) {
        this.kind = 1;
        this.value = toString;
        this.top = new sg1(null, (byte) 1);
        this.start = new sg1(null, (byte) 0);
        this.end = new sg1(null, (byte) 1);
        this.bottom = new sg1(null, (byte) 0);
    }

    public final sg1 getBottom() {
        byte b = this.kind;
        return this.bottom;
    }

    public final sg1 getTop() {
        byte b = this.kind;
        return this.top;
    }

    public final sg1 getEnd() {
        byte b = this.kind;
        return this.end;
    }

    public final sg1 getStart() {
        byte b = this.kind;
        return this.start;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Serializable serializable = this.value;
        // kind 0 formats the array through fi.y between "innermostOf(" and ")". Any other kind
        // prints the stored string as RectRulers(name).
        switch (b) {
            case 0:
                return fi.y((RectRulers[]) serializable, "innermostOf(", ")", null, 57);
            default:
                return yx1.o("RectRulers(", (String) serializable, ")");
        }
    }
}
