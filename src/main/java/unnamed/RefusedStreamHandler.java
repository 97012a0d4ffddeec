package unnamed;

public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void refuseStream(StreamWriter stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
