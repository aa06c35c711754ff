/*
 * Enables both SDK lookups, then after the base fields reads a start time and an end time, each
 * widened from int to long, and an int page size.
 */
package app.protocol;

public class TimedQueryResponse  extends QueryResponse{
    public long startTime = 0, endTime = 0;
    public int pageSize = 0;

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
        startTime = popInt2Long();
        endTime = popInt2Long();
        pageSize = popInt();
    }
}
