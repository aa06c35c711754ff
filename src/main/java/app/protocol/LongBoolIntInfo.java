/*
 * Uses LongBoolInfo's layout plus a trailing int: a popInt2Long value, a boolean and then an int,
 * read in that order after the QueryResponse fields.
 */
package app.protocol;

public class LongBoolIntInfo extends QueryResponse {
    public long first = 0;
    public Boolean second = false;
    public int third = 0;

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        first = popInt2Long();
        second = popBool();
        third = popInt();
    }
}
