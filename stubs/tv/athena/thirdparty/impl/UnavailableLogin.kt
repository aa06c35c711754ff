// Stand-in for the third-party sign-in SDKs behind tv.athena.thirdparty.impl: none can run here, so a login answers "unavailable".
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent
import thirdparty.impl.ThirdPartyLogin
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * A provider's login whose SDK is not in the app: login fails at once with a THIRDPARTY_SDK
 * result naming the provider; there is no session to log out of and no activity result to take.
 */
abstract class UnavailableLogin(product: ThirdPartyProduct) : ThirdPartyLogin(product) {
    override fun login(activity: Activity, listener: IThirdPartyListener) {
        val reason = "${product.key} sign-in is not available"
        listener.onTPLFailed(
            product,
            ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK, -1, reason),
            UnsupportedOperationException(reason)
        )
    }

    override fun logout() {
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun onDestroy() {
    }
}
