package unnamed;

public final class UnhandledExceptionHandler extends aq1 {
    @Override
    public final boolean A(Throwable th) {
        return false;
    }

    public UnhandledExceptionHandler(yp1 errorSink) {
        super(errorSink);
    }
}
