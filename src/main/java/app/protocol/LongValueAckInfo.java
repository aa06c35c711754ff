/*
 * Reads one popInt2Long value after the QueryResponse fields and answers true to hasTags;
 * LongValueRetInfo reads the same value but overrides hasSubs instead.
 */
package app.protocol;

public class LongValueAckInfo extends QueryResponse {
    public long value = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        value = popInt2Long();
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
