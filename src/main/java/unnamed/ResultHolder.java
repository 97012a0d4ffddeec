package unnamed;

/** Holds the result of a piece of work once it is in; get gives it (null before). */
public class ResultHolder {
    private volatile Object result;

    public void set(Object value) {
        result = value;
    }

    public Object get() {
        return result;
    }
}
