/*
 * Enables the tag lookup, then reads two ints widened to long, pairA before pairB.
 */
package app.protocol;

public class PairQueryResponse   extends QueryResponse {
    public long pairA = 0, pairB = 0;

    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        pairA = popInt2Long();
        pairB = popInt2Long();
    }
}
