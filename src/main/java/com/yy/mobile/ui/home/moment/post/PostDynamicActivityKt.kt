/*
 * Decides whether the user may post or comment and reports the answer through a Boolean callback.
 * A stored Boolean switch decides whether real-name verification applies at all. When the switch
 * is on and the config string equals "bindIDCard", the status is fetched asynchronously. Only an
 * AUTH result then goes on to the phone-binding check. Any other status is handed to
 * handlerRealNameVerifyStatus, which shows a dialog and answers false. When the switch is off,
 * only phone binding is checked.
 */
@file:JvmName("PostDynamicActivityKt")

package com.yy.mobile.ui.home.moment.post

import android.annotation.SuppressLint

import app.core.CoreManager

import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.auth.IAuthCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.user.IUserInfoCore

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Maps a real-name status to a dialog and a verdict. AUTH answers true with no dialog. AUTH_ING
 * shows an OK-only notice and answers false. Every other status, including the NO_AUTH that failed
 * requests are turned into, offers a confirm dialog whose OK button opens the certification web
 * page for the current user id.
 */
fun handlerRealNameVerifyStatus(
    activity: BaseActivity,
    status: IAuthCore.RealNameVerifyStatus,
    msg: String,
    block: (Boolean) -> Unit
) {
    when (status) {
        IAuthCore.RealNameVerifyStatus.AUTH -> {
            MLog.info("postDynamicVerification", " RealNameVerifyStatus.AUTH")
            block(true)
        }
        IAuthCore.RealNameVerifyStatus.AUTH_ING -> {
            MLog.info("postDynamicVerification", " RealNameVerifyStatus.AUTH_ING")
            activity.dialogManager.showOkDialog("实名信息正在审核中",true,null,false,"知道了")
            block(false)
        }
        else -> {
            MLog.info("postDynamicVerification", " RealNameVerifyStatus.NO_AUTH")
            activity.dialogManager.showOkCancelDialog(
                "需完成实名认证后才可以${msg}哦",
                "确定", "取消",
                object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {
                        activity.dialogManager.dismissDialog()
                    }

                    override fun onOk() {
                        val authCore = CoreManager.getAuthCore()
                        NavigationUtils.toRealNameCertificateWebView(
                            activity,
                            authCore.userId
                        )
                        activity.dialogManager.dismissDialog()
                    }
                })
            // This runs as soon as the dialog is shown, not after the user picks a button, so
            // callers get false before the user responds.
            block(false)
        }
    }
}

/**
 * isComment chooses both the wording in the prompts and the statistic type passed to
 * checkNeedBindPhone.
 */
fun postDynamicVerification(activity: BaseActivity,isComment:Boolean = false, block: (Boolean) -> Unit) {
    val msg = if (isComment) "发评论" else "发动态"
    val type = if (isComment) WellatoStaticEnum.CheckBindPhoneFromType.ENUM_10 else WellatoStaticEnum.CheckBindPhoneFromType.ENUM_9
    if (CommonPref.instance().getBoolean("KEY_DYNAMIC_VER_SWITCH", false)) {
        // If real-name checking is switched on but the config holds any value other than
        // "bindIDCard", the user is let through without checking real-name or phone binding.
        if ("bindIDCard" != CommonPref.instance().getString("KEY_DYNAMIC_SWITCH_CONFIG")) {
            //不需要实名认证 直接返回true
            block(true)
            return
        }
        requestRealNameVerifyStatus(activity) { status ->
            if (status == IAuthCore.RealNameVerifyStatus.AUTH) {
                // A true result from checkNeedBindPhone blocks posting. The keyboard is hidden
                // before false is reported.
                if (activity.checkNeedBindPhone("需绑定手机号后才可以${msg}哦", true,type)) {
                    ImeUtil.hideIME(activity)
                    block(false)
                } else {
                    block(true)
                }
            } else {
                handlerRealNameVerifyStatus(activity, status, msg, block)
            }
        }
    } else {
        if (activity.checkNeedBindPhone("需绑定手机号后才可以${msg}哦", true,type)) {
            ImeUtil.hideIME(activity)
            block(false)
        } else {
            block(true)
        }
    }
}

/**
 * Results and errors are delivered on the main thread. The stream is bound to the activity's
 * DESTROY event, so block is not called once the activity is gone. A response slower than 10
 * seconds ends in the error branch.
 */
@SuppressLint("CheckResult")
fun requestRealNameVerifyStatus(activity: BaseActivity, block: (status: IAuthCore.RealNameVerifyStatus) -> Unit) {
    val core = CoreManager.getCore(IUserInfoCore::class.java)
    val authCore = CoreManager.getAuthCore()
    core.requestRealNameVerifyStatus(authCore.getUserId())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
        .timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe(
            {
                MLog.info("postDynamicVerification", "setRealNameVerifyStatus = $it")
                block(it)
            },
            {
                MLog.error("postDynamicVerification", "requestRealNameVerifyStatus fail: ", it)
                // Errors, timeouts included, are reported as NO_AUTH, so the user is shown the
                // certification prompt rather than being let through.
                block(IAuthCore.RealNameVerifyStatus.NO_AUTH)
            })
}
