/*
 * Has the same category 28 and layout as OneModeRequest, an int mode pushed before the
 * TokenRequest fields, but mode defaults to 0.
 */
package app.protocol;

public class ZeroModeRequest extends TokenRequest {
    public int mode = 0;

    public ZeroModeRequest(long requestId) {
        super.setRequestId(requestId);
    }

    @Override
    public byte[] marshall() {
        pushInt(mode);
        return super.marshall();
    }

    @Override
    public int getCategory() {
        return 28;
    }
}
