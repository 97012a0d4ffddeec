/*
 * Implements ListIterator over a shared list, with mode choosing between two cursor conventions.
 * In mode 0, cursor holds the index of the element last passed going forward. The constructor
 * stores the given index minus one for every mode except 1, and in mode 1 cursor is the index of
 * the next element. Each method branches on mode so that both conventions return the same
 * elements, and every edit goes straight to the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class DualModeListIterator implements ListIterator, MutableEntry {
    public final byte mode;
    public final List list;
    public int cursor;

    public DualModeListIterator(List list, int cursor, byte mode) {
        this.mode = mode;
        // Example with a start index of 0: mode 1 stores 0, so next() reads element 0; mode 0
        // stores -1, and next() first increments it to 0 and then reads.
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                return;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                return;
        }
    }

    /**
     * Both branches insert right after the element last returned by next(). After next() returned
     * index 0, mode 0 inserts at 1 and moves cursor to 1; mode 1 inserts at 1 and moves cursor to
     * 2.
     */
    @Override
    public final void add(Object arg) {
        switch (mode) {
            case 0:
                this.list.add(++cursor, arg);
                return;
            default:
                this.list.add(cursor, arg);
                cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result = false;
        switch (mode) {
            case 0:
                if (cursor < list.size() - 1) {
                    result = true;
                }
                return result;
            default:
                if (cursor < list.size()) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (mode) {
            case 0:
                if (cursor >= 0) {
                    return true;
                }
                return false;
            default:
                if (cursor > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                List list = this.list;
                this.cursor++;
                return list.get(cursor);
            default:
                return this.list.get(cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (mode) {
            case 0:
                return cursor + 1;
            default:
                return cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0:
                return list.get(cursor--);
            default:
                List list = this.list;
                this.cursor--;
                return list.get(cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (mode) {
            case 0:
                return cursor;
            default:
                return cursor - 1;
        }
    }

    /**
     * Removes the element last returned by next(), and the cursor steps back so that the following
     * next() returns the element that slid into its place.
     */
    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                this.list.remove(cursor);
                this.cursor--;
                return;
            default:
                List list = this.list;
                this.cursor--;
                list.remove(cursor);
                return;
        }
    }

    /**
     * In both modes this overwrites the element most recently returned by next().
     */
    @Override
    public final void set(Object arg) {
        switch (mode) {
            case 0:
                list.set(cursor, arg);
                return;
            default:
                list.set(cursor - 1, arg);
                return;
        }
    }
}
