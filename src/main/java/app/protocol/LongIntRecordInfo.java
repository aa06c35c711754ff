/*
 * Reads one popInt2Long value and then one int after the QueryResponse fields, the same order as
 * LongIntInfo but without its hasTags override.
 */
package app.protocol;

public class LongIntRecordInfo extends QueryResponse {
    public long first = 0;
    public int second = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt2Long();
        second = popInt();
    }
}
