/*
 * Forwards Hydra RPC service events. Connection and state changes are posted to HydraHelper's
 * LiveData, kickoffs go to LoginManager, and token events either refresh the token or log the user
 * out.
 */
package app.auth

import com.renvaza.Hydra
import com.irpcservice.IRPCService
import com.irpcservice.Token
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers

class HydraEventListener : IRPCService.EventListener {
    override fun onConnectionChanged(state: IRPCService.ConnectionState?) {
        MLog.info("HydraHelper", "onConnectionChanged:${state}")
        // postValue lets this run off the main thread; observers get the latest value later on the
        // main thread.
        HydraHelper.connectionStateLive.postValue(state)
    }

    override fun onKickoff(reason: Int, text: String?, audit_id: Long) {
        MLog.info("HydraHelper", "onKickoff:$reason,$audit_id,$text")
        // Kickoff handling is moved to the main thread, with the text passed on as bytes, or null.
        AndroidSchedulers.mainThread().scheduleDirect {
            LoginManager.instance.onKickOff(reason,text?.toByteArray())
        }
    }

    override fun onStateChanged(old: IRPCService.State?, new: IRPCService.State?) {
        MLog.info("HydraHelper", "onStateChanged:${old},${new}")
        HydraHelper.stateLive.postValue(new)
    }

    override fun onTokenEvent(svc_type: Long, event_type: Int, token_ticket: String?) {
        MLog.info("HydraHelper","onTokenEvent $event_type $token_ticket")
        // Only event type 2003 leads to a refresh using the current service token; any other type
        // logs out and returns.
        if (event_type != 2003){
            MLog.error("HydraHelper","onTokenEvent logout")
            LoginManager.instance.logOut(false)
            return
        }
        Hydra.refreshToken(Token.createOTPToken(LoginManager.getAuthCore().serviceToken),HydraRefreshCallback())
    }
}
