/*
 * A category 3 request with no body of its own; marshall pushes only the TokenRequest fields.
 */
package app.protocol;

public class SimpleRequest extends TokenRequest {

    public SimpleRequest(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public byte[] marshall() {
        return super.marshall();
    }

    @Override
    public int getCategory() {
        return 3;
    }
}
