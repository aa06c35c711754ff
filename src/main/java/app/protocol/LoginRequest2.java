package app.protocol;

import app.request.Request2;

/** Logs the signal session in (login module): the uid, its credential and cookie, the new-login flag and two texts. */
public class LoginRequest2 extends Request2 {
    public long uid;
    public byte[] credential;
    public byte[] cookie;
    public boolean isNew;
    public String account;
    public String extension;

    public LoginRequest2(long uid, byte[] credential, byte[] cookie, boolean isNew, String account, String extension) {
        this.uid = uid;
        this.credential = credential;
        this.cookie = cookie;
        this.isNew = isNew;
        this.account = account;
        this.extension = extension;
    }

    @Override
    public int getModuleType() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public byte[] marshall() {
        pushInt64(uid);
        pushBytes(credential);
        pushBytes(cookie);
        pushBool(isNew);
        pushString16(account);
        pushString16(extension);
        return super.marshall();
    }
}
