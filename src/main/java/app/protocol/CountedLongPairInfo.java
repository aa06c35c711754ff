/*
 * Decodes a response that has two popInt2Long values and then two ints after the fields
 * QueryResponse reads, and answers true to hasTags.
 */
package app.protocol;

public class CountedLongPairInfo extends QueryResponse {
    public long id2 = 0;
    public long id3 = 0;
    public int first = 0;
    public int second = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        id2 = popInt2Long();
        id3 = popInt2Long();
        first = popInt();
        second = popInt();
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
