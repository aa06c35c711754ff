/*
 * A QueryResponse that only enables the tag lookup and reads no fields of its own.
 */
package app.protocol;

public class PlainQueryResponse extends QueryResponse {
    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
    }
}
