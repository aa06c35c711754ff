package com.yy.mobile.ui.login

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import app.auth.LoginManager
import app.core.CoreManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.RequestCallback
import cn.jiguang.verifysdk.api.VerifyListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.IBaseCallBack
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

// The callbacks of OneTouchLoginHelper's one-touch login: SDK init, pre-login, the login page and
// the phone binding that uses the same page.

/** When the SDK has initialised, the pre-login starts, so the login page can open at once later. */
internal class InitCallback(private val context: Context) : RequestCallback<String> {
    override fun onResult(code: Int, msg: String?) {
        MLog.info(OneTouchLoginHelper.TAG, "init code:$code msg:$msg")
        OneTouchLoginHelper.appendMetricsPreLoadReportLog("init code:$code msg:$msg")
        if (code == OneTouchLoginHelper.INIT_SUC) {
            OneTouchLoginHelper.preLogin(context)
        }
    }
}

/** Asks the SDK for a pre-login and emits its result code. */
internal object PreLoginTask : MaybeOnSubscribe<Int> {
    /** The SDK's own limit; the chain in preLogin gives up after 4 s. */
    private const val PRE_LOGIN_TIMEOUT_MS = 5000

    override fun subscribe(emitter: MaybeEmitter<Int>) {
        JVerificationInterface.preLogin(BasicConfig.getInstance().appContext, PRE_LOGIN_TIMEOUT_MS, PreLoginListener { code, content ->
            MLog.info(OneTouchLoginHelper.TAG, "preLogin code:$code content:$content")
            OneTouchLoginHelper.appendMetricsPreLoadReportLog("preLogin code:$code content:$content")
            emitter.onSuccess(code)
        })
    }
}

/** Keeps the pre-login's code, then marks the pre-login finished, which wakes the waiting callers. */
internal object PreLoginSuccessConsumer : Consumer<Int> {
    override fun accept(code: Int) {
        OneTouchLoginHelper.mPreLoginResultCode.set(code)
        OneTouchLoginHelper.mPreLoginResult.set(true)
    }
}

/** A pre-login that timed out keeps PRE_LOADING_TIME_OUT_CODE, any other failure -1. */
internal object PreLoginErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MLog.info(OneTouchLoginHelper.TAG, "preLogin error:$error")
        OneTouchLoginHelper.appendMetricsPreLoadReportLog("preLogin error:$error")
        OneTouchLoginHelper.mPreLoginResultCode.set(
            if (error is TimeoutException) OneTouchLoginHelper.PRE_LOADING_TIME_OUT_CODE else -1
        )
        OneTouchLoginHelper.mPreLoginResult.set(true)
    }
}

/** Waits for a running pre-login to finish, then goes on with the login it was asked for. */
internal class PreLoginChangeCallback(
    private val context: Context,
    private val authListener: OneTouchLoginHelper.AuthListener?,
    private val loginType: Int,
    private val forceAuth: Boolean,
    private val isDialog: Boolean
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (OneTouchLoginHelper.mPreLoginResult.get()) {
            OneTouchLoginHelper.mPreLoginResult.removeOnPropertyChangedCallback(this)
            OneTouchLoginHelper.checkPreResult(context, authListener, loginType, forceAuth, isDialog)
        }
    }
}

/**
 * The login page's answer: a token on success, a cancel, or an error. isCancelEntry makes a cancel
 * reach the listener once.
 */
internal class LoginAuthCallback(
    private val isCancelEntry: Ref.BooleanRef,
    private val listener: OneTouchLoginHelper.AuthListener?
) : VerifyListener {
    override fun onResult(code: Int, content: String?, operator: String?) {
        MLog.info(OneTouchLoginHelper.TAG, "loginAuth code:$code operator:$operator")
        OneTouchLoginHelper.appendMetricsReportLog("loginAuth code:$code operator:$operator")
        when (code) {
            OneTouchLoginHelper.AUTH_SUC -> listener?.authSuc(code, content.orEmpty(), operator.orEmpty())
            OneTouchLoginHelper.AUTH_CANCEL -> if (!isCancelEntry.element) {
                isCancelEntry.element = true
                listener?.cancel()
            }
            else -> {
                CoreManager.getMetricsReportCore().reportCommonLogNow("oneTouchLogin", OneTouchLoginHelper.metricsReportLog.toString(), 0)
                listener?.authFailed(code, content.orEmpty(), operator.orEmpty())
            }
        }
    }
}

/** The login page's events, passed on to the listener; the agreement box's state is kept. */
internal class AuthPageEventListener(private val listener: OneTouchLoginHelper.AuthListener?) :
    cn.jiguang.verifysdk.api.AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String?) {
        MLog.info(OneTouchLoginHelper.TAG, "auth page event cmd:$cmd msg:$msg")
        when (cmd) {
            OneTouchLoginHelper.EVENT_START_PAGE -> listener?.showJGLoginViewSuc()
            OneTouchLoginHelper.EVENT_CLOSE_PAGE -> listener?.loginViewFinish()
            OneTouchLoginHelper.EVENT_BTN_LOGIN_CLICK -> listener?.btnLoginClick()
            OneTouchLoginHelper.EVENT_CHECKED -> OneTouchLoginHelper.setCheckedAgreement(true)
            OneTouchLoginHelper.EVENT_UNCHECKED -> OneTouchLoginHelper.setCheckedAgreement(false)
        }
    }
}

/** "Other login" on the dialog-style page: closes it and shows the other login view. */
internal class DialogCloseClickListener(private val listener: OneTouchLoginHelper.AuthListener?) : JVerifyUIClickCallback {
    override fun onClicked(context: Context?, view: View?) {
        JVerificationInterface.dismissLoginAuthActivity()
        listener?.showOtherLoginView()
    }
}

/** "Other login" on the full-screen page: closes it and shows the other login view. */
internal class ActivityCloseClickListener(private val listener: OneTouchLoginHelper.AuthListener?) : JVerifyUIClickCallback {
    override fun onClicked(context: Context?, view: View?) {
        JVerificationInterface.dismissLoginAuthActivity()
        listener?.showOtherLoginView()
    }
}

/** The greeting animation of the full-screen page stops on its last frame. */
internal class SvgaCallback(private val svga: SVGAImageView) : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {
        svga.stopAnimation(false)
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}

/**
 * Binds the user's phone through the one-touch page; when that page cannot help, the web binding
 * page opens (behind a confirm dialog when showWebConfirmDialog is set).
 */
internal class ReallyBindPhoneListener(
    private val value: String,
    private val showWebConfirmDialog: Boolean,
    private val context: Context,
    private val msg: String?,
    private val canBack: Boolean,
    private val fromType: WellatoStaticEnum.CheckBindPhoneFromType
) : OneTouchLoginHelper.AuthListener {

    override fun btnLoginClick() {
        MLog.info(OneTouchLoginHelper.TAG, "bind phone click from:$value")
    }

    override fun authSuc(code: Int, token: String, operator: String) {
        LoginManager.getAuthCore().quickBindMobile("", CoreManager.getAuthCore().userId, "", CHANNEL_ONE_TOUCH, "",
            token, operator, "", null, object : IBaseCallBack {
                override fun onSuccess(requestId: Int) {
                    MLog.info(OneTouchLoginHelper.TAG, "quickBindMobile success from:$value")
                    CoreManager.getCore(ISecurityCore::class.java).saveNeedBindPhone(false)
                }

                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                    MLog.info(OneTouchLoginHelper.TAG, "quickBindMobile fail codeType:$codeType resCode:$resCode $resDesc")
                    bindByWeb()
                }
            })
    }

    override fun authFailed(code: Int, content: String, operator: String) {
        bindByWeb()
    }

    override fun cancel() {}

    override fun showOtherLoginView() {
        bindByWeb()
    }

    override fun showJGLoginViewSuc() {}

    override fun showJGLoginViewFailed() {
        bindByWeb()
    }

    override fun loginViewFinish() {}

    private fun bindByWeb() {
        if (showWebConfirmDialog) {
            OneTouchLoginHelper.bindPhoneByWebWithDialog(context, msg, canBack, fromType)
        } else {
            OneTouchLoginHelper.bindPhoneByWebReally(canBack)
        }
    }

    companion object {
        /** The one-touch channel as the login service names it (see LoginUtilsKt.toThirdType). */
        const val CHANNEL_ONE_TOUCH = "china-jiguang"
    }
}

/** The bind-phone confirm dialog: OK opens the web binding page. */
internal class BindPhoneDialogCallback(
    private val dialogManager: DialogManager,
    private val msg: String?,
    private val fromType: String,
    private val canBack: Boolean
) : DialogManager.OkCancelDialogListener {
    override fun onOk() {
        MLog.info(OneTouchLoginHelper.TAG, "bind phone dialog ok from:$fromType msg:$msg")
        dialogManager.dismissDialog()
        OneTouchLoginHelper.bindPhoneByWebReally(canBack)
    }

    override fun onCancel() {
        dialogManager.dismissDialog()
    }
}
