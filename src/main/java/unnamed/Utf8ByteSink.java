package unnamed;

import java.nio.channels.WritableByteChannel;

public interface Utf8ByteSink extends ByteSink, WritableByteChannel
{
	Utf8ByteSink writeUtf8(String value);
	Utf8ByteSink writeByte(int value);
}
