/*
 * Keeps the login session of one account and connects the auth SDK to the rest of the app. Every
 * loginSuc overload ends in loginSucInternal. It saves the account into the shared currentAccount,
 * binds Hydra signalling, fetches the full user asynchronously and runs post-login setup. logOut
 * and onKickOff undo that setup and reset currentAccount. The preference flags HAS_BEEN_KICKOFF
 * and LAST_LOGOUT_BY_SELF decide whether autoLogin may run at the next start. authCore is created
 * by init or lazily by getGlobalAuthCore.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import app.cache.DbManager
import app.channel.hummer.HummerCore
import app.core.CoreBase
import app.core.CoreManager
import app.download.ThirdPartyPortraitDownloader
import app.module.AppKeyReceiver
import com.renvaza.Hydra
import com.ixletro.startup.module.base.KickOff
import com.ixletro.startup.module.base.Login
import com.norvino.base.IEnqueue
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.norvino.scope.ISecurityScope
import com.norvino.scope.store.IAuthStore
import com.yy.gslbsdk.HttpDnsService
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http2.CommonInfoInterceptor
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.util.retry.RetryHandler
import com.yy.platform.loginlite.AuthConfig
import com.yy.platform.loginlite.AuthCore
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.ThirdInfo
import com.yy.platform.loginlite.YYInfo
import com.garvato.business.Env
import com.garvato.business.auth.IAuthClient
import com.garvato.business.auth.IAuthDbCore
import com.garvato.business.auth.IUserLogin
import com.garvato.business.auth.LastLoginAccountInfo
import com.garvato.business.auth.Nav2LoginPage
import com.garvato.business.auth.ThirdInfoModel
import com.garvato.business.channel.chat.IChannelMsgCore
import com.garvato.business.channel.live.ILiveCore
import com.garvato.business.config.IPersonalConfig
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.log.AutoFetchLog
import com.garvato.business.security.ISecurityCore
import com.garvato.business.splash.IAgreementCore
import com.garvato.business.strategy.IProtocol
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.sly.SlyFacade
import app.service.ServiceLocator
import scope.core.store.StoreAction
import sdk.rpc.service.RpcServiceProvider
import tv.athena.http.api.IHttpService
import tv.athena.share.api.IShareService
import tv.athena.thirdparty.api.IThirdPartyService
import tv.athena.thirdparty.api.ThirdPartyProduct
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Session manager reached through the companion's instance, which is the only place authDbCore is
 * assigned.
 */
class LoginManager : CoreBase(), IUserLogin {

    /** Channel of the current login, set when the user info is built. */
    var credential: String? = null
    var loginPage: Nav2LoginPage? = null
    /**
     * Guard for autoLogin. It is set before the other checks run, so a call that returns early for
     * lack of a legal account still blocks later calls while the flag stays true.
     */
    var doAutoLogin: Boolean = false
    /**
     * Uid from the previous loginSucInternal call, used to spot an account switch. 0 means no
     * earlier login in this process.
     */
    private var currentLiveUid = 0L
    /**
     * Written by both signalLogin and saveUserInfo during a login, and cleared by logOut.
     */
    var accountIsNewUser: Boolean = false
    /**
     * Accessing this on a LoginManager not built through the companion's instance throws, because
     * nothing else assigns it.
     */
    lateinit var authDbCore: IAuthDbCore

    /**
     * Volatile so the double-checked locking in getGlobalAuthCore sees a value written on another
     * thread. initAuthCore writes it without the lock when called from init.
     */
    @Volatile
    internal var authCore: IAuthCore? = null
    /**
     * Computed once on first use. The same value goes to AuthCore.init, AppKeyReceiver.onLogin and
     * the uid-based otp lookups.
     */
    val appKey: String by lazy {
        MLog.info(TAG, "" + Env.instance().isTestEnv)
        if (Env.instance().isTestEnv) "" else ""
    }
    private val defaultValue = "0"
    /**
     * One mutable object reused for every login. saveUserInfo overwrites its fields in place, and
     * logOut and onKickOff reset it, so isLogin and userId always reflect its current contents.
     */
    val currentAccount: LastLoginAccountInfo by lazy { LastLoginAccountInfo().also { it.autoLogin = false } }
    private val helper by lazy { WellatoMetricsReporter() }

    /**
     * Unlike the otp getters, this goes through getAuthCore, so reading it creates the auth core
     * if it does not exist yet.
     */
    val pcid: String
        get() = getAuthCore().risk?.pcid ?: ""

    /**
     * Key is per user and follows the current userId; uid 12345 gives
     * "Cache_NeedEdit_UserInfo_12345".
     */
    private val needEditUserInfoCacheKey: String
        get() = "Cache_NeedEdit_UserInfo_${userId}"

    var thirdInfoModel: ThirdInfoModel? = null

    val isCacheNeedEditUserInfo: Boolean
        get() = CommonPref.instance().getBoolean(needEditUserInfoCacheKey, false)

    override val userId: Long
        get() = currentAccount.userId

    override fun getLoginUserInfo(uid: Long): Maybe<UserInfo> {
        return authDbCore.queryAccount(uid).map(AccountToUserInfoFunction)
    }

    override val isLogin: Boolean
        get() = currentAccount.userId > 0L
    /**
     * Blocks the calling thread for up to 1000 ms while reading a config list of channel IDs. A
     * missing scope or repo yields an empty string, and a timeout hands null to the parser. The
     * result is true only if a list comes back containing this app's channel ID; any parse
     * exception yields false.
     */
    override val isLoginNeedBindPhone: Boolean
        @Throws(InterruptedException::class)
        get() = runBlocking {
            val jsonString = withTimeoutOrNull(1000L) {
                val localCompat = ServiceLocator.get(IGalvilioScope::class.java)
                    ?: return@withTimeoutOrNull ""
                val localRepo =
                    localCompat.getScopeService(IGalvilioRepo::class.java) ?: return@withTimeoutOrNull ""
                localRepo.fetch("app_channel_not_bind_mobile_config") ?: ""
            }
            try {
                val list = JsonParser.parseJsonList(jsonString, String::class.java)
                list != null && list.contains(AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
            } catch (e: Exception) {
                false
            }
        }
    override val lastLoginUserId: Long
        get() = authDbCore.lastLoginUserId
    override val lastLoginUserInfo: LastLoginAccountInfo?
        get() = authDbCore.lastLoginAccount

    /**
     * Resumes the last stored session with its saved credential, without user input. With force
     * false it only proceeds when isLastUserAutoLoginLegal holds. Example: after a self logout,
     * LAST_LOGOUT_BY_SELF is true and the call returns, yet doAutoLogin stays true.
     */
    override fun autoLogin(force: Boolean) {
        MLog.info(TAG, "autoLogin force:" + force)
        if (doAutoLogin) {
            MLog.info(TAG, "isDoAutoLogin right now")
            return
        }
        doAutoLogin = true

        if (!force && !isLastUserAutoLoginLegal) {
            return
        }
        // Without a stored last account there is nothing to log in with, even when forced.
        val loginAccount: LastLoginAccountInfo = lastLoginUserInfo ?: return
        val userId = loginAccount.userId
        val credit = emptyIfNull(loginAccount.encryptedPassword)
        val name = emptyIfNull(loginAccount.name)
        val iconUrl = emptyIfNull(loginAccount.iconUrl)
        val thirdPartyType = loginAccount.thirdPartyType
        val channel = thirdPartyType.toChannelKey()
        val passport = loginAccount.passport

        // getGlobalAuthCore creates the SDK if needed. The callback gets the stored name, icon and
        // passport so the login can be completed with them.
        getGlobalAuthCore().creditLogin(userId, AutoLoginCallback(this, channel, name, iconUrl, credit, passport, force, userId))
    }

    override fun getDeviceData(): String {
        MLog.error(TAG, "")
        return ""
    }

    /**
     * Returns an empty string before the auth core exists; none of the otp getters create it.
     */
    override fun getOtp(): String {
        return authCore?.businessOtpToken?.toString(Charsets.UTF_8) ?: ""
    }

    override fun getOtpByteArray(): ByteArray? {
        return authCore?.getOtp(appKey)
    }

    override fun getOtpByUid(uid: Long): String {
        return authCore?.getOtp(uid, appKey)?.toString(Charsets.UTF_8) ?: ""
    }

    override fun getOtpByteArrayByUid(uid: Long): ByteArray? {
        return authCore?.getOtp(uid, appKey)
    }

    override fun getOtpByAppId(appId: String): String {
        return authCore?.getOtp(appId)?.toString(Charsets.UTF_8) ?: ""
    }

    override fun getOtpByteArrayByAppId(appId: String): ByteArray? {
        return authCore?.getOtp(appId)
    }

    override val isKicked: Boolean
        get() = CommonPref.instance().getBoolean(HAS_BEEN_KICKOFF, false)
    /**
     * All three must hold: a stored last uid above 0, not kicked, and not logged out by the user.
     * loginPrepare clears both flags on every successful login.
     */
    override val isLastUserAutoLoginLegal: Boolean
        get() = lastLoginUserId > 0L && !isKicked && !isLoginOutBySelf

    override val isLoginOutBySelf: Boolean
        get() = CommonPref.instance().getBoolean(LAST_LOGOUT_BY_SELF, false)

    /**
     * Does nothing while loginPage is null.
     */
    fun jumpToLoginPage() {
        MLog.info(TAG, "toLoginPage:" + loginPage)
        var nav2LoginPage = loginPage
        nav2LoginPage?.jump()
    }

    override fun kicked(kicked: Boolean) {
        CommonPref.instance().putBoolean(HAS_BEEN_KICKOFF, kicked)
    }

    /**
     * Notifies clients first, while currentAccount still holds the leaving user. userId is read
     * for the push unbind and cache removal before currentAccount.reset(); after the reset those
     * calls would use the reset id.
     */
    override fun logOut(logoutBySelf: Boolean) {
        notifyCoreClients(IAuthClient::class.java, "onLogout")
        thirdInfoModel = null
        accountIsNewUser = false
        credential = ""
        signalLoginOut()
        MLog.info(TAG, "logout account:" + currentAccount.name + ",logoutBySelf:" + logoutBySelf)
        PushHelper.instance.scheduleUnbind(userId)
        ServiceLocator.get(IAuthStore::class.java)?.dispatchAsync(StoreAction.TimeAction(0L))
        CoreManager.getCore(IUserCore::class.java).removeCacheUserInfoByUid(userId)
        // When true, isLastUserAutoLoginLegal blocks auto login on the next start until a new
        // login clears the flag.
        CommonPref.instance().putBoolean(LAST_LOGOUT_BY_SELF, logoutBySelf)
        currentAccount.reset()
        // The stored record is kept for lastLoginUserInfo, but its autoLogin flag is turned off.
        val loginAccount = authDbCore.lastLoginAccount
        if (null != loginAccount) {
            loginAccount.autoLogin = false
            authDbCore.updateLastLoginAccount(loginAccount)
        }
        CoreManager.getAuthCore().setRealNameVerifyStatus(com.garvato.business.auth.IAuthCore.RealNameVerifyStatus.NO_AUTH)

        HummerCore.logoutAsync()

        CoreManager.getAuthCore().disposeAll()
        AuthCoreImpl.clearCookies(BasicConfig.getInstance().appContext)

        CoreManager.getCore(ISecurityCore::class.java).setRequestBindPhoneNumStatusSuc(false)
        CoreManager.getCore(ISecurityCore::class.java).saveNeedBindPhone(true)
        LoginReporter.clearReports()

        CoreManager.getSytaToCore().deInit()
        CoreManager.getCore(ICalviTiaCore::class.java).deInit()
        CoreManager.getCore(ICalviTiaCore::class.java).getFirstConsume()?.chargeSuc?.set(false)

        ServiceLocator.get(IPersonalConfig::class.java)?.logOut()
    }

    /**
     * Account-system login: no channel, nickname, icon or password is known, so empty values go
     * through.
     */
    override fun loginSuc(info: YYInfo): Maybe<UserInfo> {
        MLog.info(TAG, "saveLoginUserInfo YYInfo:$info")
        return loginSucInternal(
            info.mUid, info.mCredit, "",
            info.mIsNewUser, "", "", "", null
        )
    }

    /**
     * password is stored as the account's encryptedPassword. tencentFace reaches saveUserInfo in
     * its passport slot, so when it is non-empty it also becomes the account name.
     */
    override fun loginSuc(info: YYInfo, password: String, tencentFace: String?, channel: String): Maybe<UserInfo> {
        return loginSucInternal(info.mUid, info.mCredit, channel, info.mIsNewUser, "", "", password, tencentFace)
    }

    /**
     * The ThirdInfo is mapped on the io scheduler, then the login function runs on the main
     * thread.
     */
    override fun loginSuc(info: ThirdInfo): Maybe<UserInfo> {
        return Maybe.just(info)
            .subscribeOn(Schedulers.io())
            .map(ThirdInfoMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(ThirdInfoLoginFunction(this, info))
    }

    /**
     * The third-party nickname and icon are passed along so a new user can get them through
     * updateNewUserInfo.
     */
    override fun loginSuc(info: ThirdInfo, nickname: String, iconUrl: String, unionId: String): Maybe<UserInfo> {
        MLog.info(TAG, "saveLoginUserInfo thirdInfo:${info}")
        return loginSucInternal(
            info.mUid, info.mCredit, info.mChannel,
            info.mIsNewUser, nickname, iconUrl, "", null
        )
    }

    /**
     * Shared end of every login path. The order matters: buildUserInfo saves currentAccount before
     * signalLogin, which reads userId from it and skips the Hydra login and user fetch while it is
     * 0 or less. Example: currentLiveUid 100 and uid 200 clears the living state; on the first
     * login currentLiveUid is 0, so nothing is cleared.
     */
    @TimeLog
    override fun loginSucInternal(
        uid: Long,
        credit: String,
        channel: String,
        isNewUser: Boolean,
        nickname: String,
        iconUrl: String,
        password: String,
        tencentFace: String?,
        skipNewUserUpdate: Boolean
    ): Maybe<UserInfo> {
        val isLogout = currentLiveUid > 0L && currentLiveUid != uid
        if (isLogout) {
            CoreManager.getCore(ILiveCore::class.java).setIsInLiving(false)
        }
        currentLiveUid = uid
        MLog.info(TAG, "setIsInLiving $isLogout,$currentLiveUid,$uid")
        // The returned UserInfo has only userId set here, plus whatever updateNewUserInfo copies
        // in; the full profile arrives later through fetchLoginUser.
        val userInfo = buildUserInfo(uid, nickname, iconUrl, credit, channel, isNewUser, password, tencentFace, skipNewUserUpdate)
        signalLogin(uid, nickname, iconUrl, credit, channel, isNewUser, password, tencentFace)
        loginPrepare(uid)
        LoginReporter.instance.reportLoginSuccess()
        WellatoSDK.g().a(uid)
        MLog.info(TAG, "pcid:${authCore?.risk?.pcid}")
        return Maybe.just(userInfo)
    }

    override fun signalLoginOut() {
        MLog.info(TAG, "signalLoginOut")
        HydraHelper.instance.logout2()
    }

    /**
     * Runs for new users with three outcomes. An http(s) icon on the account copies the name and
     * icon into info and downloads the portrait. An info with both icon and nickname empty changes
     * nothing. Otherwise the edit request is sent.
     */
    override fun updateNewUserInfo(info: UserInfo) {
        val specialDayOpen = CoreManager.getCore(ISystemConfigCore::class.java).isSpecialDayOpen()
        if (specialDayOpen) {
            MLog.info(TAG, "isSpecialDayOpen true no need save third info")
            return
        }
        MLog.info(TAG, "updateNewUserInfo：" + currentAccount.name + ',' + currentAccount.iconUrl)
        if (isHttpUrl(currentAccount.iconUrl)) {
            info.nickName = currentAccount.name
            info.iconUrl = currentAccount.iconUrl
            ThirdPartyPortraitDownloader.downloadPortrait(currentAccount.iconUrl, info)
        } else if (FP.empty(info.iconUrl) && FP.empty(info.nickName)) {
            MLog.info(TAG, "iconUrl and nickName is null return updateNewUserInfo")
        } else {
            CoreManager.getUserCore().requestEditUser(info)
        }
    }

    /**
     * Follow-up requests for the logged-in uid once its user info is available: system config,
     * protocol report, real-name state, family medal and identities.
     */
    internal fun onUserInfoReady(uid: Long) {
        MLog.info(TAG, "userInfoReady uid=$uid")

        CoreManager.getCore(ISystemConfigCore::class.java).getMultiSysConfig()
        CoreManager.getCore(IProtocol::class.java).reportLogin(uid)
        CoreManager.getAuthCore().checkRealNameStatus()
        CoreManager.getAuthCore().resetRealNameAndReload()
        CoreManager.getAuthCore().getMyFamilyMedal()

        NormalHandler.postAfterStartFinish(ReportFlushTask)
        // 查询自动上传日志开关
        AutoFetchLog.fetchAutoUploadLog()

        CoreManager.getAuthCore().loadUserIdentities()
    }

    /** Sets up the auth SDK and the services that depend on it, then auto-logs in if allowed. */
    fun init(context: Context) {
        // The RPC service provider is set before the auth SDK is built; initAuthCore makes its own
        // Hydra RPC instance for AuthConfig.
        RpcServiceProvider.getInstance().setRpcService(Hydra.newIRPCServiceInstance())
        initAuthCore(context)
        // The store gets a lambda, so the pcid is read when the action runs rather than now.
        ServiceLocator.get(IAuthStore::class.java)?.dispatchAsync(StoreAction.BlockAction { authCore?.risk?.pcid ?: "" })
        CommonInfoInterceptor.optFetcher = LoginOptFetcher(this)
        ServiceLocator.get(IHttpService::class.java)?.config()?.apply()
        ServiceLocator.get(IThirdPartyService::class.java)?.config()
            ?.initProducts(listOf(ThirdPartyProduct.WECHAT, ThirdPartyProduct.QQ))
            ?.apply()
        ServiceLocator.get(IShareService::class.java)?.config()?.apply()
        // Auto login at startup also needs both privacy consents; otherwise the stored session
        // stays idle until autoLogin is called elsewhere.
        if (isLastUserAutoLoginLegal && CommonUtils.isPrivacyAllowed() && CommonUtils.isPrivacyChangeAllowed()) {
            instance.autoLogin(false)
        }
        // Registered without a lifecycle owner, so it stays active until removed, which this class
        // does not do.
        HydraHelper.stateLive.observeForever(LoginStateObserver(this))
    }

    /**
     * Double-checked locking on the class object, so concurrent first callers create the SDK once.
     * Lazy creation uses the application context.
     */
    fun getGlobalAuthCore(): IAuthCore {
        if (authCore == null) {
            synchronized(LoginManager::class.java) {
                if (authCore == null) {
                    initAuthCore(BasicConfig.getInstance().appContext)
                }
            }
        }
        return authCore!!
    }

    private fun initAuthCore(context: Context): IAuthCore {

        // HttpDns is started before the auth SDK is built.
        initHttpDns(context)

        val authConfig = AuthConfig.AuthConfigBuilder()
            .setEnableRisk(true)
            .setSdkAccomplish(true)
            .setOverseas(false)
            .setRpcService(Hydra.newIRPCServiceInstance())
            .build()

        val hdId = WellatoSDK.g().b(context)

        authCore = AuthCore.init(
            context,
            appKey,
            getLocaleString(),
            "APP_NAME_PLACEHOLDER",
            hdId,
            authConfig,
            LoginLogger,
            hashMapOf(),
            false
        )
        authCore?.risk?.syncPcid("APP_NAME_PLACEHOLDER")
        authCore?.setWellatoMetricsApi(helper)

        // Only logs an empty hdId or one starting with "0000"; initialization continues either
        // way.
        if (TextUtils.isEmpty(hdId) || hdId.startsWith("0000")) {
            MLog.info(TAG, "auth_pcid_invalid_hdid:${hdId}")
        }
        return authCore!!
    }

    private fun initHttpDns(context: Context) {
        HttpDnsService.getService(context, "", TaskExecutorAdapter(), "")
    }

    /**
     * Checks userId from currentAccount, not the uid argument, so it relies on saveUserInfo having
     * run first. With no logged-in id, neither the Hydra login nor the user fetch happens.
     */
    private fun signalLogin(
        uid: Long,
        nickname: String?,
        iconUrl: String?,
        credit: String?,
        channel: String?,
        isNewUser: Boolean,
        password: String?,
        tencentFace: String?
    ) {
        accountIsNewUser = isNewUser
        MLog.info(TAG, "signalLogin accountIsNewUser:$accountIsNewUser${Env.instance().isTestEnv}")
        val loginUid = userId
        MLog.info(TAG, "loginReqBind userId=$loginUid")
        if (loginUid <= 0L) {
            return
        }
        val token = getAuthCore().serviceToken
        HydraHelper.instance.login2(loginUid, token)
        fetchLoginUser(uid, nickname, iconUrl, credit, channel, isNewUser, password, tencentFace)
    }

    /**
     * Clears the kicked and self-logout flags so the next start may auto-login. It then notifies
     * clients, publishes the uid to the store and push binding, and queues the phone-binding
     * status check.
     */
    private fun loginPrepare(uid: Long) {
        MLog.info(TAG, "login suc loginPrepare uid=%s", uid)
        kicked(false)
        CommonPref.instance().putBoolean(LAST_LOGOUT_BY_SELF, false)
        notifyCoreClients(IAuthClient::class.java, "onLoginSucceed", uid)
        AppKeyReceiver.onLogin(appKey)
        CoreManager.getSytaToCore().init()
        SlyFacade.sendMessage(Login(uid))
        ServiceLocator.get(IAuthStore::class.java)?.dispatchAsync(StoreAction.TimeAction(uid))
        PushHelper.instance.scheduleBind(uid)
        ServiceLocator.get(IEnqueue::class.java)?.enqueue {
            ServiceLocator.get(ISecurityScope::class.java)
                ?.getScopeService(ISecurityCore::class.java)
                ?.requestBindPhoneNumStatus()
        }
        CoreManager.getCore(ICalviTiaCore::class.java).init()
        CoreManager.getCore(IAgreementCore::class.java).uploadAgreeAllow()
        ServiceLocator.get(IPersonalConfig::class.java)?.fetchUserSetting("")
            ?.subscribe(UserSettingConsumer, RxUtils.errorConsumer("fetchUserSettingAll"))
    }

    /**
     * Uid 0 never counts as the current user, even if currentAccount.userId is also 0.
     */
    fun isCurrentUser(uid: Long): Boolean {
        return uid != 0L && uid == currentAccount.userId
    }

    private fun buildUserInfo(
        userId: Long,
        nickname: String?,
        iconUrl: String?,
        credit: String?,
        channel: String?,
        isNewUser: Boolean,
        password: String?,
        tencentFace: String?,
        skipNewUserUpdate: Boolean
    ): UserInfo {
        val userInfo = UserInfo()
        userInfo.userId = userId
        credential = channel
        saveUserInfo(userId, nickname, userInfo, iconUrl, credit, channel, isNewUser, password, tencentFace)
        if (!skipNewUserUpdate && isNewUser) {
            updateNewUserInfo(userInfo)
        }
        return userInfo
    }

    /**
     * Fills the shared currentAccount and persists it as the last login account. Name example:
     * passport "", nickname null and userInfo.nickName "" for uid 12345 give the name "12345". An
     * empty iconUrl falls back to userInfo.mediumUrl.
     */
    internal fun saveUserInfo(
        userId: Long,
        nickname: String?,
        userInfo: UserInfo,
        iconUrl: String?,
        credit: String?,
        channel: String?,
        isNewUser: Boolean,
        encryptedPassword: String?,
        passport: String?
    ) {
        accountIsNewUser = isNewUser
        MLog.info(TAG, "saveUserInfo accountIsNewUser:$accountIsNewUser")
        val account = currentAccount
        account.userId = userId
        account.passport = passport?.takeIf { it.isNotEmpty() } ?: ""
        // Prefer the passport, then the given nickname, then the user's nickname, then the uid.
        account.name = passport?.takeIf { it.isNotEmpty() }
            ?: nickname?.takeIf { it.isNotEmpty() }
            ?: userInfo.nickName?.takeIf { it.isNotEmpty() }
            ?: userId.toString()
        account.iconUrl = iconUrl?.takeIf { it.isNotEmpty() } ?: userInfo.mediumUrl
        account.credit = credit
        account.loginType = toLoginType(channel)
        account.thirdPartyType = toThirdType(channel)
        account.loginTime = Date().time
        account.encryptedPassword = encryptedPassword
        MLog.info(TAG, "saveUserInfo name:${currentAccount.name}")
        // Persisting here is what lets lastLoginUserInfo and autoLogin find this account on a
        // later start.
        authDbCore.saveLastLoginAccount(currentAccount)
        MLog.info(TAG, "saveUserInfo currentAccount:$currentAccount")
    }

    fun isHttpUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && (url.startsWith("http:") || url.startsWith("https:"))
    }

    /**
     * Teardown when the server ends the session. kicked(true) makes isLastUserAutoLoginLegal false
     * until the next successful login. Unlike logOut, it neither touches the stored last account
     * nor writes LAST_LOGOUT_BY_SELF. userId is read before currentAccount.reset().
     */
    fun onKickOff(code: Int, reason: ByteArray?) {
        PushHelper.instance.scheduleUnbind(userId)
        CoreManager.getCore(IChannelMsgCore::class.java).clearEnterRoomTextFlag()
        CoreManager.getChannelCore().leaveChannelByKickOff()
        kicked(true)
        CoreManager.getCore(IUserCore::class.java).removeCacheUserInfoByUid(userId)
        currentAccount.reset()
        CoreManager.getAuthCore().setRealNameVerifyStatus(com.garvato.business.auth.IAuthCore.RealNameVerifyStatus.NO_AUTH)
        notifyCoreClients(IAuthClient::class.java, "onKickOff", reason, code)
        // The reason bytes are decoded as UTF-8 for the message; null becomes an empty string.
        SlyFacade.sendMessage(KickOff(0L, code, reason?.toString(Charsets.UTF_8) ?: ""))
        HummerCore.logoutAsync()
        signalLoginOut()
        CoreManager.getCore(IIm1v1Core::class.java).accountKickOff()
        CoreManager.getSytaToCore().deInit()
        ServiceLocator.get(IAuthStore::class.java)?.dispatchAsync(StoreAction.TimeAction(0L))
        CoreManager.getCore(ICalviTiaCore::class.java).getFirstConsume()?.chargeSuc?.set(false)
        ServiceLocator.get(IPersonalConfig::class.java)?.logOut()
    }

    fun emptyIfNull(value: String?): String {
        return value?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * The per-user key uses the current userId, so the value belongs to whichever account is
     * logged in at the time of the call.
     */
    fun setCacheNeedEditUserInfo(needEdit: Boolean) {
        MLog.info(TAG, "setCacheNeedEditUserInfo:$needEdit")
        CommonPref.instance().putBoolean(LAST_LOGOUT_BY_SELF, needEdit)
        CommonPref.instance().putBoolean(needEditUserInfoCacheKey, needEdit)
    }

    /**
     * Loads the full user for uid; a uid of 0 or less does nothing. Each attempt times out after 5
     * seconds and is retried through RetryHandler with a limit of 3. The result goes to
     * UserInfoLoginConsumer with the original login arguments.
     */
    private fun fetchLoginUser(
        uid: Long,
        nickname: String?,
        iconUrl: String?,
        credit: String?,
        channel: String?,
        isNewUser: Boolean,
        password: String?,
        tencentFace: String?
    ) {
        if (uid <= 0L) {
            return
        }
        CoreManager.getCore(IUserCore::class.java).getUser(uid)
            .timeout(5L, TimeUnit.SECONDS)
            .retryWhen(RetryHandler(3, "loginSucInternal.getUser"))
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe(UserInfoLoginConsumer(this, uid, nickname, iconUrl, credit, channel, isNewUser, password, tencentFace))
    }

    companion object {
        private const val TAG = "LoginManager"

        /**
         * Kotlin's default lazy is synchronized, so one manager is built even with concurrent
         * first access, and authDbCore is set before any caller receives it.
         */
        @JvmStatic
        val instance: LoginManager by lazy {
            LoginManager().apply {
                authDbCore = DbManager.getDb(IAuthDbCore::class.java)
            }
        }

        @JvmStatic
        fun getInstanceLazy(): LoginManager = instance

        @JvmStatic
        fun getAuthCore(): IAuthCore {
            return instance.getGlobalAuthCore()
        }

        /**
         * Lower-cases the whole tag; English in the US gives "en-us". This form goes to
         * AuthCore.init.
         */
        fun getLocaleString(): String {
            val locale = Locale.getDefault()
            return locale?.let { (it.language + "-" + it.country).toLowerCase() } ?: ""
        }

        @JvmStatic
        fun getLocaleTag(): String {
            val locale = Locale.getDefault()
            return locale?.let { it.language.toLowerCase() + "-" + it.country.toUpperCase() } ?: ""
        }
    }
}

/**
 * Gives the http layer the otp and pcid of the current login.
 */
internal class LoginOptFetcher(private val manager: LoginManager) : com.yy.mobile.http2.OtpFetcher {
    /**
     * Returns an empty string rather than null before the auth core exists, since getOtp does not
     * create it.
     */
    override fun fetch(): String? = manager.getOtp()

    /**
     * Reading pcid creates the auth core if needed, unlike fetch.
     */
    override fun fetchPcid(): String? = manager.pcid
}
