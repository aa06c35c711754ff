/*
 * Reads one popInt2Long value into metadata after the QueryResponse fields, and answers true to
 * both hasTags and hasSubs.
 */
package app.protocol;

public class SingleLongInfo extends QueryResponse {
    public long metadata = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        metadata = popInt2Long();
    }

    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public boolean hasSubs() {
        return true;
    }
}
