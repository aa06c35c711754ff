/*
 * Decodes two popInt2Long values, first and then second, after the QueryResponse fields, and
 * answers true to hasTags.
 */
package app.protocol;

public class LongPairInfo extends QueryResponse {
    public long first = 0;
    public long second = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt2Long();
        second = popInt2Long();
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
