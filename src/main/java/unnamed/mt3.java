package unnamed;

/**
 * A lazy list's state as StateReducer kind 8 reads it: a, the scroll position (h() gives the first
 * visible item's index), and f, the scroll direction state.
 */
public class mt3 {
    public final Position a = new Position();
    public final Cell f = new Cell(ScrollDirection.Vertical);

    public static final class Position {
        public int index;

        public int h() {
            return index;
        }
    }

    public static final class Cell {
        private volatile Object value;

        public Cell(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
