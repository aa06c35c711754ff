/*
 * Runs the one-touch phone-number login and phone-binding flows on the JVerification SDK. init
 * starts SDK initialization once. preLogin, when the SDK is ready and the network allows it, marks
 * mPreLoginResult as in progress and runs a pre-login task with a 4-second timeout.
 * checkOneTouchLogin either waits on mPreLoginResult or posts PreResultRunnable on the UI thread,
 * which chooses between opening the authorization page, the fallback login view and cancelling.
 * startLoginAuthPage builds a dialog-style or activity-style page and calls loginAuth, and two
 * StringBuilders collect timestamped trace lines that go to the metrics core when the page cannot
 * open.
 */
package com.yy.mobile.ui.login

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import app.config.ApiUrls
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.framework.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.utils.ext.toResColor
import com.yy.mobile.ui.utils.ext.toResString
import com.yy.mobile.ui.utils.ext.wrapBindPhoneParams
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.webview.WebViewKeyBuilder
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypBindPhone
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * A singleton, so the pre-login observables, the init flag and both log buffers are process-wide
 * and shared by every caller of these methods.
 */
object OneTouchLoginHelper {
    const val TAG = "OneTouchLoginHelper"

    /**
     * Preference key read by isFirstShowLogin with a default of true, so a user with no stored
     * value counts as seeing the login page for the first time.
     */
    const val LOGIN_FIRST_SHOW = "LOGIN_FIRST_SHOW"

    /**
     * Preference key written by setCheckedAgreement; startLoginAuthPage stores the first-show flag
     * under it before each page build.
     */
    const val LOGIN_AGREEMENT_CHECKED = "LOGIN_AGREEMENT_CHECKED"
    /**
     * 初始化成功的callback结果
     */
    const val INIT_SUC = 8000
    /**
     * 授权成功的callback结果
     */
    const val AUTH_SUC = 6000
    /**
     * 取消授权的callback结果
     */
    const val AUTH_CANCEL = 6002
    /**
     * 预加载成功的callback结果
     */
    const val PRE_LOADING_SUC = 7000
    /**
     * preLogin预加载中的状态回调
     */
    const val PRE_LOADING_IN = 7002

    /**
     * 预加载是否已结束，预加载中为 false
     */
    internal val mPreLoginResult = ObservableBoolean(true)
    /**
     * 预加载的结果码
     */
    internal val mPreLoginResultCode = ObservableInt(-1)

    /**
     * Pre-login code that PreResultRunnable treats apart from other failures: with forceAuth it
     * still tries to open the authorization page instead of falling back to the other login view.
     */
    const val PRE_LOADING_TIME_OUT_CODE = -2

    /**
     * loginType values; both UI configs test only for TYPE_LOGIN, so TYPE_BINDING or any other
     * value gets the binding texts.
     */
    const val TYPE_LOGIN = 1
    const val TYPE_BINDING = 3

    const val EVENT_CLOSE_PAGE = 0x001 //点击左上角的关闭按钮时触发
    const val EVENT_START_PAGE = 0x002 //拉起授权页时触发
    const val EVENT_PRIVACY_CLICK = 0x003 //点击协议文字时触发

    const val EVENT_CHECKED = 0x006//checkbox 被选中
    const val EVENT_UNCHECKED = 0x007//checkbox 被取消选中

    const val EVENT_BTN_LOGIN_CLICK = 0x008//点击登录按钮


    /**
     * metricsReportLog is cleared at the start of each checkOneTouchLogin and sent through
     * reportCommonLogNow when the page cannot open; metricsPreLoadReportLog is not cleared by any
     * method here, so each report embeds every pre-load line recorded so far.
     */
    internal lateinit var metricsReportLog: StringBuilder
    internal lateinit var metricsPreLoadReportLog: StringBuilder

    /**
     * Filling both lateinit buffers when the object is first touched means the append helpers and
     * checkOneTouchLogin never read an uninitialized property.
     */
    init {
        metricsReportLog = StringBuilder()
        metricsPreLoadReportLog = StringBuilder()
    }

    /**
     * getAndSet in init makes SDK initialization start at most once, even with concurrent callers;
     * checkOneTouchLogin reads it to trigger init lazily.
     */
    private var invokeInit = AtomicBoolean()

    /**
     * Each entry is a formatted timestamp, a space and the message, ending in a newline, e.g.
     * "<time> pre login...\n".
     */
    internal fun appendMetricsPreLoadReportLog(msg: String) {
        metricsPreLoadReportLog.append(TimeUtils.getTimeStringFromMillis(System.currentTimeMillis()))
        metricsPreLoadReportLog.append(" $msg\n")
    }

    /**
     * Same format as the pre-load log, but entries end in ';' so the whole report stays on one
     * line.
     */
    internal fun appendMetricsReportLog(msg: String) {
        metricsReportLog.append(TimeUtils.getTimeStringFromMillis(System.currentTimeMillis()))
        metricsReportLog.append(" $msg;")
    }

    fun isCheckedAgreement(): Boolean {
        return true
    }

    fun isFirstShowLogin(): Boolean {
        return CommonPref.instance().getBoolean(LOGIN_FIRST_SHOW, true)
    }

    fun setFirstShowLogin(isFirst: Boolean) {
        CommonPref.instance().putBoolean(LOGIN_FIRST_SHOW, isFirst)
    }

    fun setCheckedAgreement(isChecked: Boolean) {
        CommonPref.instance().putBoolean(LOGIN_AGREEMENT_CHECKED, isChecked)
    }

    /**
     * Logs the current code, then posts PreResultRunnable on the UI thread of the Activity found
     * from context; if findActivity yields null, nothing is posted and authListener gets no call
     * at all.
     */
    internal fun checkPreResult(context: Context, authListener: AuthListener?, loginType: Int, forceAuth: Boolean, isDialog: Boolean) {
        MLog.info(TAG, "checkPreResult ${mPreLoginResultCode.get()}")
        appendMetricsReportLog("checkPreResult ${mPreLoginResultCode.get()}")
        AppHelperUtils.findActivity(context)?.let {
            it.runOnUiThread(PreResultRunnable(forceAuth, context, authListener, loginType, isDialog))
        }
    }

    /**
     * Reads mPreLoginResultCode when it runs, not when it was posted. Example: code 7000 opens the
     * page whatever forceAuth is. Code -2 opens it only with forceAuth. Any other code, including
     * the initial -1, yields showOtherLoginView with forceAuth, or cancel without it.
     */
    private class PreResultRunnable(private val forceAuth: Boolean, private val context: Context, private val authListener: OneTouchLoginHelper.AuthListener?, private val loginType: Int, private val isDialog: Boolean) : Runnable {
        override fun run() {
            when (mPreLoginResultCode.get()) {
                PRE_LOADING_SUC -> { //预加载成功，有机会拉起授权页直接授权，无需等待
                    startLoginAuthPage(context, authListener, loginType, isDialog)
                }
                PRE_LOADING_TIME_OUT_CODE -> { //预加载超时，有机会拉起授权页，内部走正常的授权拉起流程
                    when {
                        forceAuth -> {
                            startLoginAuthPage(context, authListener, loginType, isDialog)
                            MLog.info(TAG, "startLoginAuthPage")
                        }
                        else -> {
                            authListener?.cancel()
                            MLog.info(TAG, "cancel")
                        }
                    }
                }
                else -> {
                    when {
                        forceAuth -> {
                            MLog.info(TAG, "一键登录预加载失败，直接拉起短信登录")
                            appendMetricsReportLog("一键登录预加载失败，直接拉起短信登录")
                            authListener?.showOtherLoginView()
                        }
                        else -> {
                            authListener?.cancel()
                            MLog.info(TAG, "cancel 0")
                            appendMetricsReportLog("cancel 0")
                        }
                    }
                }
            }
        }
    }

    private fun findLoginBtnByText(parent: View?): View? {
        var btn: View? = null
        if (parent != null && parent is ViewGroup) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                if (childAt is TextView) {
                    val str = (childAt as TextView)
                    if (R.string.login_withquickly.toResString() == str.text.toString()) {
                        val parentView = str.parent
                        if (parentView != null && parentView is RelativeLayout) {
                            btn = parentView
                            MLog.info(TAG, "findLoginBtnByText got it :" + str.text)
                            break
                        }
                    }
                }
                if (btn != null) {
                    break
                }
                btn = findLoginBtnByText(childAt)
            }
        }
        return btn
    }


    /**
     * The "pre login..." line is logged only while an earlier pre-login is still unfinished; the
     * checks below run either way.
     */
    internal fun preLogin(context: Context) {
        if (!mPreLoginResult.get()) {
            MLog.info(TAG, "pre login...")
            appendMetricsPreLoadReportLog("pre login...")
        }
        val isInitSuccess = JVerificationInterface.isInitSuccess()
        val checkVerifyEnable = JVerificationInterface.checkVerifyEnable(context)
        MLog.info(TAG, "isInit mPreLoginResult:${mPreLoginResult.get()} isInitSuccess:${isInitSuccess} checkVerifyEnable:${checkVerifyEnable}")
        appendMetricsPreLoadReportLog("isInit mPreLoginResult:${mPreLoginResult.get()} isInitSuccess:$isInitSuccess checkVerifyEnable:$checkVerifyEnable")
        // When the SDK is ready but checkVerifyEnable is false, nothing starts and mPreLoginResult
        // keeps whatever value it had.
        if (isInitSuccess) { //如果初始化还没有成功，不做预登录，只记入日志
            if (checkVerifyEnable) {
                MLog.info(TAG, "start pre login")
                // Set before subscribing so checkOneTouchLogin calls made meanwhile register a
                // callback instead of reading a stale result code.
                mPreLoginResult.set(false)
                // A result is observed on the main thread; if PreLoginTask gives none within 4
                // seconds of subscription, timeout sends a TimeoutException to
                // PreLoginErrorConsumer instead.
                Maybe.create(PreLoginTask)
                        .observeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(4, TimeUnit.SECONDS) //预计4s超时
                        .subscribe(PreLoginSuccessConsumer, PreLoginErrorConsumer)
            }
        } else {
            MLog.info(TAG, "isInitSuccess false")
            appendMetricsPreLoadReportLog("isInitSuccess false")
        }
    }


    /**
     * Generates a Java overload without isDialog, which then defaults to false, the activity-style
     * page.
     */
    @JvmOverloads
    fun checkOneTouchLogin(context: Context, authListener: AuthListener?, loginType: Int, forceAuth: Boolean, isDialog: Boolean = false) {
        // The report is reset per attempt, and its first entry embeds the whole pre-load log, so
        // one report shows both the pre-load and the open attempt.
        metricsReportLog.clear()
        appendMetricsReportLog("insert $metricsPreLoadReportLog")
        if (!invokeInit.get()) {
            // Lazy initialization uses the application context from BasicConfig, not the caller's
            // context.
            init(BasicConfig.getInstance().appContext)
        }
        if (!mPreLoginResult.get()) { //如果正在预加载中，则监听预加载状态，直到有结果返回
            // A new PreLoginChangeCallback is added on each call made while pre-loading is
            // pending; its handling of the change lives in that class.
            mPreLoginResult.addOnPropertyChangedCallback(PreLoginChangeCallback(context, authListener, loginType, forceAuth, isDialog))
        } else { //预加载已结束, 检查预加载结果
            checkPreResult(context, authListener, loginType, forceAuth, isDialog)
        }
    }

    /**
     * Runs the one-touch flow in binding mode, forced and dialog-style, with
     * ReallyBindPhoneListener carrying the from-type value as a string plus the caller's options.
     */
    fun reallyBindPhone(context: Context, msg: String?, canBack: Boolean, fromType: WellatoStaticEnum.CheckBindPhoneFromType, showWebConfirmDialog:Boolean = true) {
        val value: String = fromType.fromType.toString()
        // The bind-status request is only fired here; checkOneTouchLogin starts right after
        // without waiting for its result.
        if (!CoreManager.getCore(ISecurityCore::class.java).isRequestBindPhoneNumStatusSuc) {
            CoreManager.getCore(ISecurityCore::class.java).requestBindPhoneNumStatus()
        }
        // forceAuth true means a pre-load timeout still tries the page and any other pre-load
        // failure goes to showOtherLoginView rather than cancel.
        checkOneTouchLogin(context, ReallyBindPhoneListener(value, showWebConfirmDialog, context, msg, canBack, fromType), TYPE_BINDING, true, true)
    }

    /**
     * 针对不同的拉起场所，将实现相同的逻辑设置在回调接口中
     */
    interface AuthListener {
        /**
         * Within this object only cancel and showOtherLoginView (from PreResultRunnable) and
         * showJGLoginViewFailed (from startLoginAuthPage) are called directly; the listener also
         * reaches the event, auth and click helper classes it is handed to.
         */
        fun btnLoginClick()
        fun authSuc(code: Int, token: String, operator: String)
        fun authFailed(code: Int, content: String, operator: String)
        fun cancel()
        fun showOtherLoginView()
        fun showJGLoginViewSuc()
        fun showJGLoginViewFailed()
        fun loginViewFinish()
    }



    /**
     * Maps three from-types to CHANNEL_OW and four to UP_MIC; any other from-type yields null, so
     * checkIfNeedBindPhone skips the scene handler and goes straight to the bind check.
     */
    private fun toIdentityAuthSceneType(fromType: WellatoStaticEnum.CheckBindPhoneFromType): YypBindPhone.IdentityAuthSceneType? {
        when (fromType) {
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_5,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_13,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_8 -> {
                return YypBindPhone.IdentityAuthSceneType.CHANNEL_OW
            }
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_2,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_3,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_4,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_16 -> {
            return YypBindPhone.IdentityAuthSceneType.UP_MIC
            }
            else -> {}
        }
        return null
    }

    /**
     * 跳转到绑定手机 web 页面
     */
    fun bindPhoneByWebReally(canBack: Boolean) {
        MLog.info(TAG, "bindPhoneByWebReally")
        // Routes to the web page with the security core's bind-phone URL after
        // wrapBindPhoneParams; canBack forces the back button to show.
        ARouter.getInstance()
                .build("/GVJump/Jump/jsweb")
                .with(WebViewKeyBuilder.with()
                        .setWebUrl(CoreManager.getCore(ISecurityCore::class.java).bindPhoneUrl.wrapBindPhoneParams())
                        .setHasTitle(true)
                        .setForceShowBackBtn(canBack).build())
                .navigation()
    }

    /**
     * 触发绑定手机 web 页面的弹窗
     */
    fun bindPhoneByWebWithDialog(context: Context?, msg: String?, canBack: Boolean, fromType: WellatoStaticEnum.CheckBindPhoneFromType) {
        val value: String = fromType.fromType.toString()
        // With a null context only a log line is written; if findActivity does not give a
        // BaseActivity, nothing is shown and nothing is logged.
        context?.let {
            (AppHelperUtils.findActivity(context) as? BaseActivity)?.let { activity ->
                MLog.info(TAG, "bindPhoneByWebWithDialog show dialog")
                activity.dialogManager.apply {
                    // Touching outside does not dismiss, so the user must pick one of the two
                    // buttons.
                    this.setCanceledOnClickOutside(false)
                    // A null or empty msg is replaced by the default prompt for the dialog text.
                    val message: String = if (TextUtils.isEmpty(msg)) {
                        "使用该功能需要绑定手机"
                    } else {
                        msg.orEmpty()
                    }
                    // The event is reported with the from-type value and "2" before the dialog
                    // appears, so it is counted even if the dialog is then cancelled.
                    CoreManager.getWellatoStatisticCore().reportEvent0515_0001(value, "2")
                    // The callback receives the raw msg, which may be null, not the resolved
                    // message text.
                    this.showOkCancelDialog(message, "立即绑定", "取消", BindPhoneDialogCallback(this, msg, fromType = value, canBack = canBack))
                }
            }
        } ?: MLog.info(TAG, "bindPhoneByWebWithDialog context is nul")

    }

    /**
     * 检查是否需要弹出绑定手机的弹窗
     */
    fun checkIfNeedBindPhone(context: Context, msg: String?, canBack: Boolean, fromType: WellatoStaticEnum.CheckBindPhoneFromType): Boolean {
        // Order matters: a mapped scene is offered to handleAuthScene first, and if it handles it,
        // true returns without the bind check. Example: ENUM_5 maps to CHANNEL_OW; if
        // handleAuthScene returns false, the flow falls through to needBindPhoneNum.
        val securityCore = CoreManager.getCore(ISecurityCore::class.java)
        toIdentityAuthSceneType(fromType)?.also {
            if (securityCore.handleAuthScene(context, it, fromType)) {
                MLog.info(TAG, "handleAuthScene fromType:${fromType},sceneType:${it}")
                return true
            }
        }

        // true means the bind flow was started and the caller should stop; false means no binding
        // is needed and the caller may go on.
        if (CoreManager.getCore(ISecurityCore::class.java).needBindPhoneNum(true)) {
            reallyBindPhone(context, msg, canBack, fromType)
            return true
        }
        return false
    }

    fun init(context: Context) {
        if (!invokeInit.getAndSet(true)) {
            MLog.info(TAG, "startInit")
            // SDK debug logging follows the app's debuggable flag.
            JVerificationInterface.setDebugMode(BasicConfig.getInstance().isDebuggable)
            JVerificationInterface.init(context, 3000, InitCallback(context))
        }
    }

    private fun setVerifyDialogUIConfig(context: Context, authListener: AuthListener?, loginType: Int) {
        // Dialog width is this converted screen width minus 76; e.g. a value of 360 gives a dialog
        // 284 wide and 281 tall.
        val screenWidth = ResolutionUtils.px2sp(context, ResolutionUtils.getScreenWidth(context).toFloat())

        // Bottom "other" button, whose text depends on loginType; taps go to
        // DialogCloseClickListener, which receives authListener.
        val uiConfig = Button(context)
        uiConfig.setText(if (loginType == TYPE_LOGIN) R.string.login_with_other.toResString() else "绑定其他手机号")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        uiConfig.setTextColor(R.color.jverify_other_btn_text.toResColor())
        uiConfig.background = null
        layoutParams.setMargins(0, 0, 0, ResolutionUtils.dip2px(context, 40f))
        uiConfig.layoutParams = layoutParams

        // Close icon pinned to the top-right corner, 15dp in from the top and right edges.
        val close = ImageView(context)
        val layoutCheckBoxParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutCheckBoxParams.setMargins(0, R.dimen.dp_15.toPx(), R.dimen.dp_15.toPx(), 0)
        layoutCheckBoxParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        layoutCheckBoxParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        close.layoutParams = layoutCheckBoxParams
        close.setImageResource(R.drawable.ic_close_room)

        // Title drawn at the top centre, 35dp down, in bold 17sp text.
        val tvTitle = TextView(context)
        val layoutTvTitleParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutTvTitleParams.setMargins(0, R.dimen.dp_35.toPx(), 0, 0)
        layoutTvTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layoutTvTitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        tvTitle.textSize = 17f
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTitle.setTextColor(Color.parseColor("#1D1D1D"))
        tvTitle.text = "使用该功能需先绑定手机号"
        tvTitle.layoutParams = layoutTvTitleParams

        // Used only as the return button of the privacy page, through setPrivacyNavReturnBtn.
        val returnView = ImageView(context)
        val layoutParams2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL)
        returnView.setImageResource(R.drawable.icon_nav_back)
        layoutParams2.setMargins(ResolutionUtils.dip2px(context, 12f), 0, 0, 0)
        returnView.layoutParams = layoutParams2

        // Image names are handed to the SDK as strings rather than resource ids.
        val button = if (isCheckedAgreement()) "shape_login_btn_selected" else "btn_login_bg_disable"
        // Vertical layout inside the 281-high dialog: number at 84, login button from 138 to 182,
        // privacy text at 233; navigation, logo and slogan are hidden.
        val configBuilder = JVerifyUIConfig.Builder()
                .setDialogTheme(screenWidth - 76, 281, 0, 0, false)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setNumberColor(R.color.color_1d1d1d.toResColor())
                .setLogBtnText(if (loginType == TYPE_LOGIN) R.string.login_withquickly.toResString() else R.string.binding_phone_number.toResString())
                .setLogBtnTextColor(R.color.white.toResColor())
                .setAuthBGImgPath("bg_ffffff_12")
                .setNumberSize(30)
                .setNumFieldOffsetY(84)
                .setLogBtnOffsetY(138)
                .setSloganTextSize(12)
                .setSloganHidden(true)
                .setLogBtnImgPath(button)
                .setLogBtnHeight(44)
                .setLogBtnWidth(252)
                .setPrivacyTopOffsetY(233)
                .setSloganTextColor(R.color.jverify_color_214DE6_50_percent.toResColor())
                .setSloganOffsetY(237)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(12)
                .setPrivacyCheckboxSize(13)
                .setPrivacyTextWidth(252)
                .setPrivacyNavColor(R.color.color_2b2323.toResColor())
                .setAppPrivacyColor(R.color.color_999999.toResColor(), R.color.color_3f66ff.toResColor())
                .setPrivacyText("勾选即代表同意", "")
                .setPrivacyWithBookTitleMark(true)
                .enableHintToast(true, JgToast.makeText(GarvaToApp.getContext(), R.string.jverify_privacy_hit_toast.toResString(), Toast.LENGTH_LONG))
                .setUncheckedImgPath("icon_protocol_unchecked")
                .setCheckedImgPath("icon_protocol_checked")
                .setPrivacyState(false)
                .setPrivacyNavTitleTextColor(R.color.jverify_privacy_nav_title.toResColor())
                .setNavTransparent(false)
                .setNeedStartAnim(true)
                .setNeedCloseAnim(true)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyNameAndUrlBeanList(ArrayList<PrivacyBean>().apply {
                    // Each privacy link is the configured URL with "#" and the channel ID
                    // appended; the third argument is the joining word shown between the links.
                    add(PrivacyBean(R.string.jverify_privacy_bricks.toResString(), ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(GarvaToApp.getContext()), "和"))
                    add(PrivacyBean(R.string.jverify_privacy_policy.toResString(), ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(GarvaToApp.getContext()), "以及"))
                })
                .setPrivacyOffsetX(10)
                .setNavReturnImgPath("icon_nav_back")
                .setNavText("")
                .setPrivacyNavReturnBtn(returnView)
        // The false flag on the "other" button means tapping it does not close the page itself;
        // closing is left to DialogCloseClickListener.
        configBuilder.addCustomView(uiConfig, false, DialogCloseClickListener(authListener))
        // Passed with the flag true and no listener, so the SDK closes the page when the icon is
        // tapped.
        configBuilder.addCustomView(close, true, null)
        configBuilder.addCustomView(tvTitle, false, null)
        val config = configBuilder.build()
        // The same config is used for both orientations.
        JVerificationInterface.setCustomUIWithConfig(config, config)
    }

    private fun setVerifyActivityUIConfig(context: Context, listener: AuthListener?, loginType: Int) {
        // Bottom "other" button for the full-screen page, wired to ActivityCloseClickListener
        // further down.
        val uiConfig = Button(context)
        uiConfig.text = if (loginType == TYPE_LOGIN) R.string.login_with_other.toResString() else R.string.other_login.toResString()
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        uiConfig.setTextColor(Color.parseColor("#666666"))
        uiConfig.background = null
        layoutParams.setMargins(0, 0, 0, ResolutionUtils.dip2px(context, 34f))
        uiConfig.layoutParams = layoutParams

        val imageView = ImageView(context)
        // The SDK logo is hidden, and this 140×140 image at 105dp from the top stands in its place
        // as a custom view.
        val layoutLogoParams = RelativeLayout.LayoutParams(ResolutionUtils.dip2px(context, 140f), ResolutionUtils.dip2px(context, 140f))
        layoutLogoParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutLogoParams.setMargins(0, ResolutionUtils.dip2px(context, 105f), 0, 0)
        imageView.layoutParams = layoutLogoParams
        imageView.setBackgroundResource(R.drawable.icon_default_portrait_online_onekey)

        // A 66×45 animation near the top right, started at once through startSvga.
        val svgaImageView = SVGAImageView(context)
        val layoutSVGAParams = RelativeLayout.LayoutParams(ResolutionUtils.dip2px(context, 66f), ResolutionUtils.dip2px(context, 45f))
        layoutSVGAParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutSVGAParams.setMargins(0, ResolutionUtils.dip2px(context, 90f), ResolutionUtils.dip2px(context, 102f), 0)
        svgaImageView.layoutParams = layoutSVGAParams
        startSvga(svgaImageView)

        val returnView = ImageView(context)
        val layoutParams2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL)
        returnView.setImageResource(R.drawable.icon_nav_back)
        layoutParams2.setMargins(ResolutionUtils.dip2px(context, 12f), 0, 0, 0)
        returnView.layoutParams = layoutParams2

        val button = if (isCheckedAgreement()) "shape_login_btn_selected" else "btn_login_bg_disable"
        // Full-screen layout offsets: number at 255, slogan at 301, login button from 342 to 392,
        // privacy text at 420.
        val configBuilder = JVerifyUIConfig.Builder().setNavHidden(false).setLogoWidth(140).setLogoHeight(140)
                .setLogoImgPath("icon_default_portrait_online").setLogoHidden(true).setLogoOffsetY(105)
                .setNumberColor(R.color.color_1d1d1d.toResColor()).setLogBtnText(if (loginType == TYPE_LOGIN) R.string.login_withquickly.toResString() else R.string.binding_phone_number.toResString())
                .setLogBtnTextColor(R.color.white.toResColor()).setNumberSize(24).setNumFieldOffsetY(255).setSloganTextSize(12)
                .setSloganTextColor(R.color.jverify_color_214DE6_50_percent.toResColor()).setSloganOffsetY(301)
                .setLogBtnImgPath(button).setLogBtnOffsetY(342).setLogBtnHeight(50)
                .setPrivacyTopOffsetY(420)
                .setPrivacyTextCenterGravity(true).setPrivacyTextSize(11).setPrivacyCheckboxSize(13)
                .setPrivacyNavColor(R.color.color_2b2323.toResColor()).setAppPrivacyColor(R.color.color_999999.toResColor(), R.color.color_3f66ff.toResColor())
                .setPrivacyText(R.string.jiguang_me.toResString(), R.string.jverify_privacy_start.toResString())
                .setPrivacyWithBookTitleMark(true)
                .setNavColor(R.color.color_2b2323.toResColor())
                .enableHintToast(true, JgToast.makeText(GarvaToApp.getContext(), R.string.jverify_privacy_hit_toast.toResString(), Toast.LENGTH_LONG))
                .setUncheckedImgPath("icon_protocol_unchecked")
                .setCheckedImgPath("icon_protocol_checked")
                .setPrivacyState(false)
                .setPrivacyNavTitleTextColor(R.color.jverify_privacy_nav_title.toResColor())
                .setNavTransparent(false).setNeedStartAnim(true).setNeedCloseAnim(true)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetX(30)
        // Same two privacy entries as the dialog config, built the same way from ApiUrls and the
        // channel ID.
        val clauseNameList = ArrayList<PrivacyBean>()
        clauseNameList.add(PrivacyBean(R.string.jverify_privacy_bricks.toResString(), ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(GarvaToApp.getContext()), "和"))
        clauseNameList.add(PrivacyBean(R.string.jverify_privacy_policy.toResString(), ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(GarvaToApp.getContext()), "以及"))
        configBuilder.setPrivacyNameAndUrlBeanList(clauseNameList).setPrivacyOffsetY(30)
                .setNavReturnImgPath("icon_nav_back")
                .setNavText("")
                .setPrivacyNavReturnBtn(returnView)
                .addCustomView(uiConfig, false, ActivityCloseClickListener(listener))
                .addCustomView(imageView, false, null)
                .addCustomView(svgaImageView, false, null)
        val config = configBuilder.build()
        JVerificationInterface.setCustomUIWithConfig(config, config)
    }

    /**
     * Plays one loop of the asset only if the view is non-null and visible; a new view is visible
     * by default, so the page build always starts it.
     */
    private fun startSvga(svga: SVGAImageView?) {
        if (svga != null && svga.visibility == View.VISIBLE) {
            svga.loops = 1
            svga.startPlaySVGA("svga/hello.svga")
            svga.callback = SvgaCallback(svga)
        }

    }

    /**
     * @param isDialog 拉起方式：true：以 dialog 的方式、反之则以 activity 的方式拉起
     */
    internal fun startLoginAuthPage(context: Context, listener: AuthListener?, loginType: Int, isDialog: Boolean) {
        // Stores the first-show flag as the agreement state before the page is built.
        setCheckedAgreement(isFirstShowLogin())
        when {
            // Init and network are checked again at open time, because the state seen during
            // pre-login may have changed.
            JVerificationInterface.isInitSuccess() -> {//初始化成功，可以走一键登录校验
                MLog.info(TAG, "isInitSuccess true")
                appendMetricsReportLog("isInitSuccess true")
                if (JVerificationInterface.checkVerifyEnable(context)) { //判断当前网络环境是否满足一键登录条件
                    MLog.info(TAG, "checkVerifyEnable true")
                    appendMetricsReportLog("checkVerifyEnable true")
                    if (isDialog) { //Dialog 的方式拉起
                        // Views are built with the app context from GarvaToApp, while loginAuth
                        // below gets the caller's context.
                        setVerifyDialogUIConfig(GarvaToApp.gContext, listener, loginType)
                    } else { //Activity 的方式拉起
                        setVerifyActivityUIConfig(GarvaToApp.gContext, listener, loginType)
                    }
                    val settings = LoginSettings()
                    settings.setAutoFinish(true)//设置登录完成后是否自动关闭授权页
                    settings.setTimeout(3 * 1000)//设置拉起授权页超时时间

                    settings.setAuthPageEventListener(AuthPageEventListener(listener))
                    //自定义授权页面事件监听
                    //授权登录
                    val isCancelEntry = Ref.BooleanRef()
                    // A fresh BooleanRef per attempt is shared with LoginAuthCallback, so no state
                    // carries over between attempts.
                    JVerificationInterface.loginAuth(context, settings, LoginAuthCallback(isCancelEntry, listener))
                } else {
                    MLog.info(TAG, "checkVerifyEnable false")
                    appendMetricsReportLog("checkVerifyEnable false")
                    // The accumulated trace goes out at once with 0 as the last argument, before
                    // the listener hears of the failure.
                    CoreManager.getMetricsReportCore().reportCommonLogNow("oneTouchLogin", metricsReportLog.toString(), 0)
                    listener?.showJGLoginViewFailed()
                }
            }
            else -> { //初始化失败
                MLog.info(TAG, "isInitSuccess false")
                appendMetricsReportLog("isInitSuccess false")
                // Same report and failure callback as the network branch, but the trace ends with
                // the init failure line instead.
                CoreManager.getMetricsReportCore().reportCommonLogNow("oneTouchLogin", metricsReportLog.toString(), 0)
                listener?.showJGLoginViewFailed()
            }
        }

    }
}
