/*
 * Decodes a popInt2Long value and then a boolean after the QueryResponse fields, and answers true
 * to hasSubs; LongBoolFlagInfo uses the same layout.
 */
package app.protocol;

public class LongBoolAckInfo extends QueryResponse {
    public long value = 0;
    public boolean flag = false;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        value = popInt2Long();
        flag = popBool();
    }

    @Override
    public boolean hasSubs() {
        return true;
    }
}
