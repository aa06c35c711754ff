/*
 * Adds no body fields, so unmarshall only runs the QueryResponse decoding.
 */
package app.protocol;

public class EmptyResponse extends QueryResponse {

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
    }
}
