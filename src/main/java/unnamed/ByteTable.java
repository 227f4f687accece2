/*
 * Holds one shared static 32-byte array that any code can read or write.
 */
package unnamed;

public class ByteTable {

    public static final byte[] data = new byte[32];

}
