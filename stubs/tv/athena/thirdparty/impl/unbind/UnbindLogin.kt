// Stand-in for the third-party SDKs' token unbinding: no provider SDK is in the app, so there is no token to revoke.
package tv.athena.thirdparty.impl.unbind

import android.app.Activity
import android.util.Log
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * Would revoke the provider's token for this account; with no provider SDK present it only logs
 * the request.
 */
class UnbindLogin(
    val product: ThirdPartyProduct,
    val appId: String,
    val deviceId: String,
    val otpTicket: String,
    val region: String,
    val clientSys: String,
    val oauthUrl: String
) {
    fun unBindProduct(activity: Activity) {
        Log.i("UnbindLogin", "unbind ${product.key}: provider SDK not available, nothing to revoke")
    }
}
