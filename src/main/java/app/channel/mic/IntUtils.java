/*
 * Reads an int's bits as unsigned in a long, so -1 gives 4294967295.
 */
package app.channel.mic;

public class IntUtils {

    public static long toUnsignedLong(int x) {
        return x > 0 ? x : x & 0xFFFFFFFFL;
    }

}
