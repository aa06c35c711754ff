/*
 * Enables both SDK lookups, then after the base fields reads a start and an end, each widened from
 * int to long, and an int count.
 */
package app.protocol;

public class RangeQueryResponse extends QueryResponse {
    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public boolean hasSubs() {
        return true;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        rangeStart = popInt2Long();
        rangeEnd = popInt2Long();
        rangeCount = popInt();
    }

    public long rangeStart = 0, rangeEnd = 0;
    public int rangeCount = 0;
}
