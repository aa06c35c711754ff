/*
 * Reads one popInt2Long value after the QueryResponse fields and overrides neither flag.
 */
package app.protocol;

public class LongValueInfo extends QueryResponse {
    public long value = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        value = popInt2Long();
    }
}
