// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.mcssdk, vendor only): only the members this app calls; a push service, so no register id ever comes.
package com.heytap.mcssdk;

/** OPPO push client. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the register id again; none is delivered here. */
    public void getRegister() {
    }
}
