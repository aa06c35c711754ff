/*
 * Tracks IM login state by mapping each connection state change to an ImState value and notifying
 * client listeners. On every change it notifies onImStateChange with the new value. An Opened
 * state also sends the login-succeeded event and clears a seq-id list on the one-to-one core. A
 * forced logout is passed on as a kick-off event.
 */
package app.im.chat2;

import app.core.CoreLocator;
import app.hmr.HmrManager;

import com.syroren.im.HMR;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.IImLoginCore;

public class ImLoginCoreImpl extends ImLoginListener implements IImLoginCore {
    /**
     * Starts as Unavailable and stays so until the first state change.
     */
    public IImLoginClient.ImState imState = IImLoginClient.ImState.Unavailable;

    public ImLoginCoreImpl() {
        MLog.info("ImLoginCore", "ImLoginCore init...");
    }

    @Override
    public boolean isImLogined() {
        // Reads the live connection state each time and not the cached imState field.
        return HmrManager.INSTANCE.getHmrState() == HMR.State.Opened;
    }

    @Override
    public void onForceoutOffline(int reasonCode, String reason) {
        // The superclass handles the event first; clients are then told about the kick-off.
        super.onForceoutOffline(reasonCode, reason);
        notifyClients(IImLoginClient.class, "onImKickOff");
    }

    @Override
    public void onLoginStateChanged(HMR.State oldState, HMR.State newState) {
        super.onLoginStateChanged(oldState, newState);
        // Any state not listed below maps to Unavailable.
        switch (newState) {
            case Opening:
                this.imState = IImLoginClient.ImState.Logining;
                break;
            case Opened: {
                MLog.info("ImLoginCore", "im login succeeded = " + HmrManager.INSTANCE.getCurrentUserId());
                notifyClients(IImLoginClient.class, "onImLoginSucceed", HmrManager.INSTANCE.getCurrentUserId());
                this.imState = IImLoginClient.ImState.Logined;
                IIm1v1Core im1v1Core = CoreLocator.getCore(IIm1v1Core.class);
                if (im1v1Core != null) {
                    // Skipped when no one-to-one core is registered.
                    im1v1Core.clearHarryMsgSeqIds();
                }
                break;
            }
            case Closing:
                this.imState = IImLoginClient.ImState.Disconnecting;
                break;
            case Closed:
                notifyClients(IImLoginClient.class, "onImLogout");
                this.imState = IImLoginClient.ImState.Disconnect;
                break;
            default:
                this.imState = IImLoginClient.ImState.Unavailable;
                break;
        }
        // Sent after the switch, so clients get the value just set even for the default case.
        notifyClients(IImLoginClient.class, "onImStateChange", this.imState);
    }
}
