/*
 * Decodes one int and then one popInt2Long value, in that order, after the QueryResponse fields.
 */
package app.protocol;

public class IntLongInfo extends QueryResponse {
    public int first = 0;
    public long second = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt();
        second = popInt2Long();
    }
}
