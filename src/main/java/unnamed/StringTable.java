/*
 * Holds four constants, each produced by StringDecoder.decode once when the class loads; the
 * static block makes one more call and discards its result.
 */
package unnamed;

public class StringTable {
    public static final String firstValue = StringDecoder.decode("", 0);
    public static final String secondValue = StringDecoder.decode("", 0);
    public static final String thirdValue = StringDecoder.decode("", 0);
    public static final String fourthValue = StringDecoder.decode("", 0);

    static {
        StringDecoder.decode("", 0);
    }
}
