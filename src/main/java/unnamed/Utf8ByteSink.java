/*
 * An Okio sink that is also a NIO channel, with chainable text and byte writes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Sink;

public interface Utf8ByteSink extends Sink, WritableByteChannel
{
	Utf8ByteSink writeUtf8(String value);
	Utf8ByteSink writeByte(int value);
}
