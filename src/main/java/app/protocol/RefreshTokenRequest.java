package app.protocol;

import app.request.Request2;

/** Hands the login module a new token. */
public class RefreshTokenRequest extends Request2 {
    public byte[] token;

    public RefreshTokenRequest(byte[] token) {
        this.token = token;
    }

    @Override
    public int getModuleType() {
        return 0;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public byte[] marshall() {
        pushBytes(token);
        return super.marshall();
    }
}
