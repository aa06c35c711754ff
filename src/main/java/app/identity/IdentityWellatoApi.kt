/*
 * Implements IWellatoApi by delegating hdid and imei to CommonUtils, while initWellato does
 * nothing.
 */
package app.identity

import com.norvino.login.IWellatoApi
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.util.CommonUtils
import app.util2.AppContextHolder
import kotlinx.coroutines.suspendCancellableCoroutine

class IdentityWellatoApi : IWellatoApi {

    override fun hdid(): String {
       return CommonUtils.getHdid()
    }

    /**
     * Suspends until HdidCallback resumes it, so if the SDK never calls back the caller stays
     * suspended unless cancelled.
     */
    override suspend fun hdidAsync(): String = suspendCancellableCoroutine {
        WellatoSDK.g().a(AppContextHolder.getAppContext(), HdidCallback(it))
    }

    override fun imei(): String {
        return CommonUtils.getImei()
    }

    override fun initWellato(isDebug: Boolean) {

    }

}
