/*
 * After the QueryResponse fields, reads one int widened to long and then a boolean flag.
 */
package app.protocol;

public class FlaggedQueryResponse extends QueryResponse {
    public long flagValue = 0;
    public Boolean flagEnabled = false;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);

        flagValue = popInt2Long();
        flagEnabled = popBool();
    }
}
