/*
 * Reads a popInt2Long value and then a boolean after the QueryResponse fields, and answers true to
 * hasTags; the boolean is kept in a boxed field that defaults to false.
 */
package app.protocol;

public class LongBoolInfo extends QueryResponse {
    public long first = 0;
    public Boolean second = false;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt2Long();
        second = popBool();
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
