/*
 * Reads two ints, first and then second, after the QueryResponse fields; both stay 0 until
 * unmarshall runs.
 */
package app.protocol;

public class IntPairInfo extends QueryResponse {
    public int first = 0;
    public int second = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt();
        second = popInt();
    }
}
