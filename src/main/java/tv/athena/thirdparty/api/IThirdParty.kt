package tv.athena.thirdparty.api

import android.app.Activity
import android.content.Intent
import tv.athena.platform.components.AeFragmentActivity

/**
 * @brief 第三方登录
 */
interface IThirdParty {

    /**
     * 发起第三方登录
     * @param activity
     * @param product
     */
    fun thirdParty(activity: Activity, product: ThirdPartyProduct)

    /**
     * Twin of the Activity overload for AeFragmentActivity; each entry point below that takes an
     * activity has both forms.
     */
    fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct)

    /**
     * 取号
     * @param activity
     * @param product
     * @param listener
     */
    fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)
    fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener)

    /**
     * 注销第三方登录
     * @param product
     */
    fun logout(product: ThirdPartyProduct)

    /**
     * 解绑第三方登录令牌
     * @param activity
     * @param oauthUrl
     * @param product
     */
    fun unBindThirdToken(activity: Activity, appId: String, deviceId: String, otpTicket: String, region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String)

    fun unBindThirdToken(activity: AeFragmentActivity, appId: String, deviceId: String, otpTicket: String, region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String)

    /**
     * 第三方登录SDK接口透传
     * @param activity
     * @param product
     * @param sdkApi
     * @param <T>
     */
    fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: T)
    fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: T)
    /**
     * 设置事件监听
     * @param listener
     */
    fun setEventListener(listener: IThirdPartyListener)

    /**
     * Takes no argument, so it pairs with the single listener given to setEventListener.
     */
    fun removeEventListener();

    /**
     * Results from the hosting Activity are passed in here; the Boolean tells the caller whether
     * the request was handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
