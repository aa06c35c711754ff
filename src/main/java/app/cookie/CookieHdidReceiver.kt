/*
 * Gets the device id from WellatoSDK and then makes the HTTP GET that fetches cookie data. The
 * response goes to CookieSuccessConsumer and any error goes to CookieErrorConsumer.
 */
package app.cookie

import app.config.ApiUrls
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.ResponseAndRequest

class CookieHdidReceiver(private val syncTask: CookieSyncTask) : WellatoSDK.HdidReceiver {
    override fun onHdidReceived(deviceId: String?) {
        // A null device id is sent as an empty string, and appId is read from the task that
        // created this receiver.
        val params = hashMapOf("appid" to syncTask.appId, "deviceid" to (deviceId ?: ""), "callback" to "json")
        // If the Maybe completes with no response, neither consumer runs.
        HttpManager.getInstance().get()
                .url(ApiUrls.otpUrl)
                .param(params)
                .build()
                .executeMaybe()
                .subscribe(
                        CookieSuccessConsumer,
                        CookieErrorConsumer
                )
    }
}
