/*
 * Reads one popInt2Long value after the QueryResponse fields and answers true to hasSubs.
 */
package app.protocol;

public class LongValueRetInfo extends QueryResponse {
    public long value = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        value = popInt2Long();
    }

    @Override
    public boolean hasSubs() {
        return true;
    }
}
