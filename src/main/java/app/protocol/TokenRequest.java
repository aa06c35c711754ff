package app.protocol;

import app.request.Request2;

public class TokenRequest extends Request2 {
    public long requestId;
    public String token = "";
    public String extraInfo = "";

    public void setToken(String token) {
        this.token = token;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public byte[] marshall() {
        pushInt(requestId);
        pushString16(token);
        pushString16(extraInfo);
        return super.marshall();
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public int getType() {
        return 1;
    }

    /** The request's type within its module; each subclass names its own. */
    public int getCategory() {
        return 0;
    }

    /** Sent to the module that getType names, as the request type that getCategory names. */
    @Override
    public int getModuleType() {
        return getType();
    }

    @Override
    public int getRequestType() {
        return getCategory();
    }
}
