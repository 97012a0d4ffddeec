/*
 * Wraps a single byte in a final field that only the constructor sets.
 */
package unnamed;

public final class ByteHolder {

	public final byte value;

	public ByteHolder(byte value) {
		super();
		this.value = value;
	}
}
