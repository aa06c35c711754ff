/*
 * Enables the tag lookup, then reads one int widened to long into value.
 */
package app.protocol;

public class ValueQueryResponse extends QueryResponse {
    public long value = 0;

    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        value = popInt2Long();
    }
}
