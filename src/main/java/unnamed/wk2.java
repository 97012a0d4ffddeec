package unnamed;

/** mutableIntStateOf's state under its minified name (see Counter2). */
public class wk2 extends Counter2 {
    public wk2(int initial) {
        super(initial);
    }
}
