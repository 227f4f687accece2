/*
 * Pairs a success flag with a byte array, readable through the public final fields or the two
 * getters.
 */
package unnamed;

/**
 * Specific Byte result
 */
public final class ByteResult {
	public final boolean success;
	public final byte[] bytes;

	public ByteResult(boolean success, byte[] bytes) {
		this.success = success;
		this.bytes = bytes;
	}

	public boolean isSuccess() {
		return success;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
