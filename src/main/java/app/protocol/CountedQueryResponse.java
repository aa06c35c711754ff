/*
 * After the QueryResponse fields, reads two ints widened to long and then one int, in that order.
 */
package app.protocol;

public class CountedQueryResponse  extends QueryResponse {

    public long countA = 0, countB = 0;
    public int countC = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);

        countA = popInt2Long();
        countB = popInt2Long();
        countC = popInt();
    }
}
