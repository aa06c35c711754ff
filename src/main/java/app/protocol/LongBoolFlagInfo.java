/*
 * Has the same wire layout and hasSubs answer as LongBoolAckInfo: a popInt2Long value, then a
 * boolean, after the QueryResponse fields.
 */
package app.protocol;

public class LongBoolFlagInfo extends QueryResponse {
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
