/*
 * Coordinates third-party sign-in. A login, unbind or number request picks a ThirdPartyLogin for
 * the product, and provider results come back through this object's listener methods. Before a
 * login starts, the activity is adapted to IThirdPartyActivity and the shared
 * ActivityResultDispatcher is registered on it, so activity results reach currentLogin. Each
 * outcome is logged and counted with StatsReporter. It is also delivered to the app's
 * eventListener on the main thread by a runnable that then tears the login down. initialize,
 * reached through ThirdPartyConfigImpl.apply, must run before the facades have anything to forward
 * to.
 */
package thirdparty.impl

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.yy.mobile.util.log.Logger2
import app.util2.StatsReporter
import thirdparty.facade.ThirdPartyFacade
import thirdparty.facade.ThirdPartyUserInfo
import login.qq.QQLoginProvider
import app.wechat.login.WeChatLogin
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdParty
import tv.athena.thirdparty.api.IThirdPartyActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.facebook.FacebookLogin
import tv.athena.thirdparty.impl.google.GoogleLogin
import tv.athena.thirdparty.impl.instagram.InstagramLogin
import tv.athena.thirdparty.impl.kakao.KaKaoLogin
import tv.athena.thirdparty.impl.line.LineLogin
import tv.athena.thirdparty.impl.naver.NaverLogin
import tv.athena.thirdparty.impl.snapchat.SnapChatLogin
import tv.athena.thirdparty.impl.twitch.TwitchLogin
import tv.athena.thirdparty.impl.twitter.TwitterLogin
import tv.athena.thirdparty.impl.unbind.UnbindLogin
import tv.athena.thirdparty.impl.vk.VKLogin
import tv.athena.thirdparty.impl.weibo.WeiBoLogin

object ThirdPartyImpl : IThirdParty, IThirdPartyListener {

    var TAG = "ThirdPartyImpl"
    /**
     * Read at each report call, so a later setSCode changes the id for later events only.
     */
    var statsId = 50228

    private val products = mutableListOf<ThirdPartyProduct>()

    /**
     * A single instance is registered on every login's activity. It holds no login itself; it
     * looks up currentLogin when a result arrives.
     */
    private val activityResultCallback: ActivityResultCallback = ActivityResultDispatcher()

    /**
     * Built on first use, which happens only when a callback arrives off the main thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The login last returned by getLogin. The dispatcher and the runnables act on it, and
     * logout(NONE) clears it.
     */
    internal var currentLogin: ThirdPartyLogin? = null
    internal var eventListener: IThirdPartyListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // ActivityResultCallback takes a non-null Intent, so a null one is replaced with an empty
        // Intent.
        return activityResultCallback.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    override fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        thirdParty(activity as Activity, product)
    }

    override fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
        Logger2.info(TAG, "start thirdParty $product")
        // Throws IllegalArgumentException before anything starts if the activity type is
        // unsupported. Registering first means the provider's activity result finds the login that
        // getLogin caches next.
        getThirdPartyActivity(activity).registerActivityResultInterceptor(activityResultCallback)
        getLogin(product)?.login(activity, this)
        // The key is "thirdParty" plus product.key. onCancel, onTPLFailed and onTPLSuccess reuse
        // it with "cancel", "fail" and "suc".
        StatsReporter.report(statsId, "thirdParty${product.key}", "click", 1L)
    }

    override fun<T> thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, option: T) {
        thirdPartyBySdkApi(activity as Activity, product, option)
    }

    override fun<T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, option: T) {
        getThirdPartyActivity(activity)
        getThirdPartyActivity(activity).registerActivityResultInterceptor(activityResultCallback)
        getLogin(product)?.loginBySdkApi(activity, this,  option)
        StatsReporter.report(statsId, "thirdPartyBySdkApi${product.key}", "click", 1L)
    }

    override fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        takeANumber(activity as Activity, product, listener)
    }

    override fun unBindThirdToken(activity: AeFragmentActivity, appId: String, deviceId: String, otpTicket: String, region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String) {
        unBindThirdToken(activity as Activity, appId, deviceId, otpTicket, region, clientSys, product, oauthUrl)
    }

    override fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
        // No result interceptor is registered here, and providers that do not override takeANumber
        // do nothing.
        getLogin(product)?.takeANumber(activity, listener)
    }

    override fun unBindThirdToken(activity: Activity, appId: String, deviceId: String, otpTicket: String, region: String, clientSys: String, product: ThirdPartyProduct, oauthUrl: String) {
        getThirdPartyActivity(activity)
        // Built directly rather than through getLogin, so currentLogin is not changed by an
        // unbind.
        UnbindLogin(product, appId, deviceId, otpTicket, region, clientSys, oauthUrl).unBindProduct(activity)
    }

    override fun setEventListener(listener: IThirdPartyListener) {
        this.eventListener = listener
    }

    override fun removeEventListener() {
        this.eventListener = null
    }

    override fun logout(product: ThirdPartyProduct) {
        Logger2.info(TAG, "logout, $product")
        // NONE means "whatever is current": that login is logged out and the cache is emptied.
        if (product == ThirdPartyProduct.NONE) {
            currentLogin?.logout()
            currentLogin = null
        } else {
            // If currentLogin belongs to another product, this builds a new instance, caches it
            // and logs that one out.
            getLogin(product)?.logout()
        }
    }

    override fun onCancel(product: ThirdPartyProduct) {
        Logger2.info(TAG, "onCancel product $product")
        // On the main thread the listener runs before the stats report; from other threads it is
        // posted, so the report may come first.
        runOnMainThread(CancelRunnable(product))
        StatsReporter.report(statsId, "thirdParty${product.key}", "cancel", 1L)
    }

    override fun onTPLFailed(
        product: ThirdPartyProduct,
        result: ThirdPartyFailResult,
        throwable: Throwable
    ) {
        Logger2.info(TAG, "onTPLFailed product $product, error:, $throwable")
        runOnMainThread(FailRunnable(product, result, throwable))
        StatsReporter.report(statsId, "thirdParty${product.key}", "fail", 1L)
    }

    override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        Logger2.info(TAG, "onTPLSuccess product $product, openId ${userInfo.openId}")
        runOnMainThread(SuccessRunnable(product, userInfo))
        StatsReporter.report(statsId, "thirdParty${product.key}", "suc", 1L)
    }

    /**
     * Must run before any login: it registers this object with both facades so that forwarded
     * calls and activity results reach it. Calling it twice appends the products again, so each
     * one is reset twice.
     */
    fun initialize(products: List<ThirdPartyProduct>) {
        this.products.addAll(products)
        ThirdPartyFacade.setThirdParty(this)
        ThirdPartyResultHolder.setThirdParty(this)
        // 初始化
        this.products.forEach {
            try {
                // Uses a fresh, uncached instance, so resetting never changes currentLogin. A
                // throw is logged and the remaining products still get reset.
                obtainLogin(it, false)?.reset()
            } catch (throwable: Throwable) {
                Logger2.error(TAG, "init $it product error.", throwable)
            }
        }
    }

    fun getLogin(product: ThirdPartyProduct) = obtainLogin(product, true)

    // Without useCache a fresh instance is returned and the current login is left untouched.
    private fun obtainLogin(product: ThirdPartyProduct, useCache: Boolean): ThirdPartyLogin? {
        // A local copy lets the null check smart-cast, which a mutable property would not allow.
        var currentLogin = currentLogin
        // For example, getLogin(GOOGLE) while a FacebookLogin is cached builds a GoogleLogin; a
        // second getLogin(GOOGLE) returns that same instance.
        if (useCache && currentLogin != null && currentLogin.product == product) return currentLogin

        // Products not listed fall back to UnsupportedLogin, whose methods do nothing, so a
        // non-null login is always produced.
        currentLogin = when(product) {
            ThirdPartyProduct.GOOGLE -> GoogleLogin(product)
            ThirdPartyProduct.FACEBOOK -> FacebookLogin(product)
            ThirdPartyProduct.TWITTER -> TwitterLogin(product)
            ThirdPartyProduct.VK -> VKLogin(product)
            ThirdPartyProduct.INSTAGRAM -> InstagramLogin(product)
            ThirdPartyProduct.TWITCH -> TwitchLogin(product)
            ThirdPartyProduct.LINE -> LineLogin(product)
            ThirdPartyProduct.WEIBO -> WeiBoLogin(product)
            ThirdPartyProduct.QQ -> QQLoginProvider(product)
            ThirdPartyProduct.WECHAT -> WeChatLogin(product)
            ThirdPartyProduct.SNAPCHAT -> SnapChatLogin(product)
            ThirdPartyProduct.KAKAO -> KaKaoLogin(product)
            ThirdPartyProduct.NAVER -> NaverLogin(product)
            else -> UnsupportedLogin(product)
        }

        return if (useCache) {
            // The new instance replaces the cached one, which is not logged out or destroyed here.
            this.currentLogin = currentLogin
            this.currentLogin
        } else {
            currentLogin
        }
    }

    fun getThirdPartyActivity(activity: Activity): IThirdPartyActivity {
        val isAeFragment = activity is AeFragmentActivity
        // Both checks are made; an activity passes if it is either type.
        val isAeActivity = activity is IThirdPartyActivity

        if (!isAeFragment && !isAeActivity) {
            throw IllegalArgumentException("activity must extends AeFragmentActivity or implements IThirdPartyActivity ")
        }

        // AeFragmentActivity wins, so an activity that is both gets wrapped in an ActivityAdapter
        // rather than used directly.
        return if (isAeFragment) {
            ActivityAdapter(activity as AeFragmentActivity)
        } else {
            activity as IThirdPartyActivity
        }
    }

    private fun runOnMainThread(runnable: Runnable) {
        // Already on the main thread, so the runnable runs synchronously, before the caller's next
        // line.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
            return
        }

        // From any other thread it is queued on the main looper and runs later.
        mainHandler.post(runnable)
    }
}
