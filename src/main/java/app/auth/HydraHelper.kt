/*
 * Wraps the Hydra RPC SDK. init registers the log proxy and event listener, initialises Hydra with
 * the app key, and then creates the service instance. After that, login2, logout2 and the
 * digit-group subscribe calls go straight to Hydra.hydra(). Connection and login state arrive
 * through the two LiveData fields, which HydraEventListener fills, and isConnected and isLoggedIn
 * read their latest values.
 */
package app.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.yy.mobile.ui.utils.MathUtils
import com.renvaza.Hydra
import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.Token
import com.yy.mobile.util.log.MLog

object HydraHelper {
    /**
     * The object itself, for callers that reach it as HydraHelper.instance.
     */
    @JvmField
    val instance: HydraHelper = this

    @JvmStatic
    val connectionStateLive =  MutableLiveData<IRPCService.ConnectionState>()

    @JvmStatic
    val stateLive =  MutableLiveData<IRPCService.State>()

    /**
     * @return 网络连接状态
     */
    @JvmStatic
    fun isConnectedState(state: IRPCService.ConnectionState?): Boolean {
        return state == IRPCService.ConnectionState.CONNECTED
    }

    /**
     * @return 服务登录状态
     */
    @JvmStatic
    fun isLoggedInState(state: IRPCService.State?): Boolean {
        return state == IRPCService.State.LOGED_IN
    }

    @JvmStatic
    fun subscribeDigitGroup(biz: Long, id: Long) {
        // Each call wraps a single (biz, id) pair in a one-element list for the batch API.
        val itArr  = mutableListOf<DigitGroup>()
        itArr.add(DigitGroup(biz, id))
        Hydra.hydra().subscribeDigitGroups(itArr)
        MLog.info("HydraHelper", "subscribeDigitGroups $biz,$id")
    }

    fun init(context:Context) {
        Hydra.setLogger(HydraLogProxy)
        Hydra.hydra().addEventListener(HydraEventListener())

        // The app key is kept as a string elsewhere and parsed to a long here.
        Hydra.init(context, MathUtils.parseLong(LoginManager.instance.appKey), "7.17.7", "svcsdk")
        MLog.info("HydraHelper", "init")
        Hydra.newIRPCServiceInstance()
    }


    @JvmStatic
    fun unsubscribeDigitGroup(biz: Long, id: Long) {
        val itArr = mutableListOf<DigitGroup>()
        itArr.add(DigitGroup(biz, id))
        Hydra.hydra().unsubscribeDigitGroups(itArr)
        MLog.info("HydraHelper", "unSubscribeDigitGroups $biz,$id")
    }

    fun logout2() {
        Hydra.hydra().logout()
        MLog.info("HydraHelper", "logout")
    }

    fun login2( uid: Long, token:ByteArray) {
        MLog.info("HydraHelper", "login:$uid")
        // Both callbacks only log, tagged with the uid.
        Hydra.hydra().login(uid,Token.createOTPToken(token),HydraLoginSuccessCallback(uid),HydraLoginFailedCallback(uid))
    }

    /**
     * These read the last posted value, which is null before any event arrives, so they return
     * false until the first callback.
     */
    @JvmStatic
    fun isConnected() = isConnectedState(connectionStateLive.value)
    @JvmStatic
    fun isLoggedIn() = isLoggedInState(stateLive.value)
}
