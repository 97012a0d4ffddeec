package unnamed;

/**
 * The receiver marker of a callable reference bound to nothing.
 */
public abstract class CallableReceivers {
    public static final Object NO_RECEIVER = new Object() {
        @Override
        public String toString() {
            return "NO_RECEIVER";
        }
    };
}
