/*
 * Decodes sessionId with popInt2Long and then slotId as an int, after the QueryResponse fields;
 * hasTags answers true.
 */
package app.protocol;

public class LongIntInfo extends QueryResponse {
    public long sessionId = 0;
    public int slotId = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        sessionId = popInt2Long();
        slotId = popInt();
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
