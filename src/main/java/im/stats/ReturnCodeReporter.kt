/*
 * Reports API return codes to the injected statistics service, naming each API by app id plus an
 * android prefix, with the user id and any error text attached.
 */
package im.stats

import android.text.TextUtils
import app.hmr.HmrManager
import app.hummer.services.InjectProviderHolder
import tv.athena.live.base.statistics.IStatistics

/**
 * @Description: 返回码上报
 */
object ReturnCodeReporter {

    private val appId = InjectProviderHolder.instance.appId

    private val apiPrefix: String = "$appId/android/"

    /**
     * Read once at first use of the object; a null id is sent as the text null.
     */
    var uid: Long? = HmrManager.getCurrentUserId()

    val statistics: IStatistics
        get() = InjectProviderHolder.instance.statistics


    fun reportResult(
        apiName: String,
        timeCost: Long,
        returnCode: Int,
        errorMessage: String?
    ) {
        statistics.reportReturnCode(
            50560,
            apiPrefix + apiName,
            timeCost,
            returnCode.toString(),
            hashMapOf<String,String>().apply{
                put("uid",uid.toString())
                // Null or empty messages add no Error entry.
                errorMessage?.let {
                    if(!TextUtils.isEmpty(it)){
                        put("Error","$it")
                    }
                }
            }
        )
    }

}
