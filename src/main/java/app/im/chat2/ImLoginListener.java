package app.im.chat2;

import app.core.CoreBase;
import app.hmr.HmrManager;

import com.syroren.im.HMR;
import com.yy.mobile.util.log.MLog;

import tv.athena.live.hmr.AthHMRListener;

/**
 * The IM login core's base: a core that HmrManager tells about the IM session (forced logout,
 * token expiry, login and connection state changes), from the moment it is built. Here each
 * callback is only logged.
 */
public abstract class ImLoginListener extends CoreBase implements AthHMRListener {

    private static final String TAG = "ImLoginListener";

    public ImLoginListener() {
        HmrManager.INSTANCE.setListener(this);
    }

    @Override
    public void onForceoutOffline(int code, String reason) {
        MLog.info(TAG, "onForceoutOffline code:%d reason:%s", code, reason);
    }

    @Override
    public void onTokenWillExpired() {
        MLog.info(TAG, "onTokenWillExpired");
    }

    @Override
    public void onLoginStateChanged(HMR.State from, HMR.State to) {
        MLog.info(TAG, "onLoginStateChanged %s -> %s", from, to);
    }

    @Override
    public void onConnectStateChanged(HMR.ConnectionState toState, String reason) {
        MLog.info(TAG, "onConnectStateChanged %s %s", toState, reason);
    }
}
