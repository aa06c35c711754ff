package app.protocol;

public class OneModeRequest extends TokenRequest {
    public int mode = 1;

    public OneModeRequest(long requestId) {
        super.setRequestId(requestId);
    }

    @Override
    public byte[] marshall() {
        // Same layout as ZeroModeRequest, and only the default mode (1) differs.
        pushInt(mode);
        return super.marshall();
    }

    @Override
    public int getCategory() {
        return 28;
    }
}
