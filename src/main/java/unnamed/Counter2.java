package unnamed;

/**
 * An observable int (Compose's MutableIntState): reading it in composition subscribes the reader,
 * a new count recomposes it. getCount, value and h are the names its callers read it by.
 */
public class Counter2 extends StateCell implements Palette {
    public Counter2(int initial) {
        super(initial);
    }

    public int getCount() {
        return (Integer) getValue();
    }

    public int value() {
        return getCount();
    }

    public int h() {
        return getCount();
    }

    public void setCount(int count) {
        setValue(count);
    }

    /** Adds one and answers the new count. */
    public int increment() {
        int next = (Integer) peek() + 1;
        setValue(next);
        return next;
    }

    /** getCount and setCount under the names the review screen reads its position by. */
    public int get() {
        return getCount();
    }

    public void set(int count) {
        setCount(count);
    }
}
