package unnamed;

public final class ExceptionTrackingSource extends SourceWrapper {
    public Exception lastException;

    public ExceptionTrackingSource(ReadableSource readableSource) {
        super(readableSource);
    }

    @Override
    public final long readChunk(long j, DataBuffer buffer) {
        try {
            return super.readChunk(j, buffer);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
